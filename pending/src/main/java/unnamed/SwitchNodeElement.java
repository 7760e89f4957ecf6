/*
 * Describes a switch-like element by its checked flag, colors, interaction handle, thumb settings
 * and track. create builds a FlagWriterNode from those values plus a fixed false and a null
 * argument, then stores checked in the node's enabled field. update reuses an existing node: it
 * writes checked first, then passes the rest to updateState with the same fixed false and null.
 * equals and hashCode cover the same six fields.
 */
package unnamed;

final class SwitchNodeElement extends NodeBase {
   public final boolean checked;
   public final Listener2 colors;
   public final InteractionHandle interaction;
   public final boolean thumbEnabled;
   public final ThumbSpec thumb;
   public final ComposableFunctionValue track;


   public SwitchNodeElement(boolean checked, Listener2 colors, InteractionHandle interaction, boolean thumbEnabled, ThumbSpec thumb, ComposableFunctionValue track) {
      this.checked = checked;
      this.colors = colors;
      this.interaction = interaction;
      this.thumbEnabled = thumbEnabled;
      this.thumb = thumb;
      this.track = track;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other != null) {
            Class otherClass = other.getClass();
            if(SwitchNodeElement.class == otherClass) {
               SwitchNodeElement element = (SwitchNodeElement)other;
               // track is compared by reference rather than with equals, while colors, interaction
               // and thumb use ButtonComponent.equalsNullable.
               if(this.checked == element.checked && ButtonComponent.equalsNullable(this.colors, element.colors) && ButtonComponent.equalsNullable(this.interaction, element.interaction) && this.thumbEnabled == element.thumbEnabled && ButtonComponent.equalsNullable(this.thumb, element.thumb) && this.track == element.track) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public Node create() {
      ComposableFunctionValue track = this.track;
      Listener2 colors = this.colors;
      InteractionHandle interaction = this.interaction;
      boolean thumbEnabled = this.thumbEnabled;
      ThumbSpec thumb = this.thumb;
      FlagWriterNode node = new FlagWriterNode(colors, interaction, false, thumbEnabled, null, thumb, track);
      node.enabled = this.checked;
      return node;
   }

   public void update(Node node) {
      FlagWriterNode flagNode = (FlagWriterNode)node;
      boolean checked = this.checked;
      // The old flag is read before it is overwritten so a change can be detected: going from
      // false to true calls ChangeLog.markChanged, while repeating the same checked value skips
      // it.
      boolean previous = flagNode.enabled;
      flagNode.enabled = this.checked;
      if(previous != checked) {
         ChangeLog.markChanged(flagNode);
      }

      Listener2 colors = this.colors;
      InteractionHandle interaction = this.interaction;
      boolean thumbEnabled = this.thumbEnabled;
      ThumbSpec thumb = this.thumb;
      ComposableFunctionValue track = this.track;
      flagNode.updateState(colors, interaction, false, thumbEnabled, null, thumb, track);
   }

   public int hashCode() {
      int result = Boolean.hashCode(this.checked) * 31;
      Listener2 colors = this.colors;
      int thumbHash = 0;
      int colorsHash;
      if(colors != null) {
         colorsHash = colors.hashCode();
      } else {
         colorsHash = 0;
      }

      int withColors = (result + colorsHash) * 31;
      InteractionHandle interaction = this.interaction;
      int interactionHash;
      if(interaction != null) {
         interactionHash = interaction.hashCode();
      } else {
         interactionHash = 0;
      }

      // thumb contributes only its value field and a null thumb adds 0; track is dereferenced
      // without a check, so it must be non-null.
      int mixed = Messages.mixHash(Messages.mixHash((withColors + interactionHash) * 31, 31, false), 31, this.thumbEnabled);
      ThumbSpec thumb = this.thumb;
      if(thumb != null) {
         thumbHash = Integer.hashCode(thumb.value);
      }

      return (mixed + thumbHash) * 31 + this.track.hashCode();
   }
}

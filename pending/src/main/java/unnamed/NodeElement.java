/*
 * Describes a styled element as an immutable set of brush, color, shape, role, spec, enabled and
 * clip values. create builds a fresh StyledNode by copying every field into it. update casts an
 * existing node to StyledNode and hands all seven values to updateStyle in one call. equals and
 * hashCode compare the same fields.
 */
package unnamed;

final class NodeElement extends NodeBase {
   public final ElementSpec spec;
   public final ElementRole role;
   public final boolean enabled;
   public final ColorValue color;
   public final Listener2 shape;
   public final boolean clip;
   public final BrushValue brush;


   public NodeElement(BrushValue brush, ColorValue color, Listener2 shape, ElementRole role, ElementSpec spec, boolean enabled, boolean clip) {
      this.spec = spec;
      this.role = role;
      this.enabled = enabled;
      this.color = color;
      this.shape = shape;
      this.clip = clip;
      this.brush = brush;
   }

   /**
    * spec is compared with equals and role by identity, while the three nullable fields go through
    * ButtonComponent.equalsNullable; an object of any other runtime class is never equal.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other != null) {
            Class otherClass = other.getClass();
            if(NodeElement.class == otherClass) {
               NodeElement element = (NodeElement)other;
               if(this.spec.equals(element.spec) && this.role == element.role && this.enabled == element.enabled && ButtonComponent.equalsNullable(this.color, element.color) && ButtonComponent.equalsNullable(this.shape, element.shape) && this.clip == element.clip && ButtonComponent.equalsNullable(this.brush, element.brush)) {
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
      StyledNode node = new StyledNode();
      node.spec = this.spec;
      node.role = this.role;
      node.enabled = this.enabled;
      node.color = this.color;
      node.shape = this.shape;
      node.clip = this.clip;
      node.brush = this.brush;
      return node;
   }

   public void update(Node node) {
      // The cast assumes the node came from create; a node of any other type throws
      // ClassCastException.
      StyledNode styledNode = (StyledNode)node;
      ColorValue color = this.color;
      Listener2 shape = this.shape;
      styledNode.updateStyle(this.brush, color, shape, this.role, this.spec, this.clip, this.enabled);
   }

   public int hashCode() {
      // spec and role are dereferenced without a null check, so both must be non-null; a null
      // color, shape or brush each contributes 0 below.
      int result = (this.spec.hashCode() * 31 + this.role.hashCode()) * 31;
      int mixed = Messages.mixHash(Messages.mixHash(result, 31, this.enabled), 31, false);
      ColorValue color = this.color;
      int shapeHash = 0;
      int colorHash;
      if(color != null) {
         colorHash = color.hashCode();
      } else {
         colorHash = 0;
      }

      Listener2 shape = this.shape;
      if(shape != null) {
         shapeHash = shape.hashCode();
      }

      BrushValue brush = this.brush;
      int brushHash;
      if(brush != null) {
         brushHash = brush.hashCode();
      } else {
         brushHash = 0;
      }

      return Messages.mixHash(((mixed + colorHash) * 31 + shapeHash) * 31 * 31, 31, this.clip) + brushHash;
   }
}

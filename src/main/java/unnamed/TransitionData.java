package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Scale and veil are not stored; equals, hashCode and toString treat them as always null.
 */
public final class TransitionData {
	public final Fade fade;
	public final Slide slide;
	public final ChangeSize changeSize;
	public final boolean hold;
	public final Map effectsMap;

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TransitionData)) {
			return false;
		} else {
			TransitionData that = (TransitionData)other;
			if (!ButtonComponent.areEqual(this.fade, that.fade)) {
				return false;
			} else if (!ButtonComponent.areEqual(this.slide, that.slide)) {
				return false;
			} else if (!ButtonComponent.areEqual(this.changeSize, that.changeSize)) {
				return false;
			} else if (!ButtonComponent.areEqual(null, null)) {
				return false;
			} else if (this.hold != that.hold) {
				return false;
			} else {
				return ButtonComponent.areEqual(this.effectsMap, that.effectsMap);
			}
		}
	}

	@Override
	public int hashCode() {
		int result = (this.fade == null ? 0 : this.fade.hashCode()) * 31;
		result = (result + (this.slide == null ? 0 : this.slide.hashCode())) * 31;
		// The absent scale and veil contribute zero
		int combined = Messages.combineHash(((result + (this.changeSize == null ? 0 : this.changeSize.hashCode())) * 31 + 0) * 961, 31, this.hold);
		// effectsMap must be non-null here, even though equals tolerates null.
		return this.effectsMap.hashCode() + combined;
	}

	@Override
	public String toString() {
		return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + null + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
	}

	// Each set bit in mask replaces the matching argument with its default
	public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale,
						  LinkedHashMap effectsMap, int mask) {
		// Bit 1 nulls fade, 2 nulls slide, 4 nulls changeSize and 8 nulls scale. Bit 0x20 sets
		// hold to false, and 0x40 substitutes MapsKt.emptyMap(). For example, mask 0x24 gives a
		// null changeSize and hold false.
		this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
				(mask & 8) != 0 ? null : scale, (mask & 0x20) == 0, (mask & 0x40) != 0 ? MapsKt.emptyMap() : effectsMap);
	}

	/**
	 * scale is accepted but never stored.
	 */
	public TransitionData( Fade fade,  Slide slide,  ChangeSize changeSize,  Scale
							scale,  boolean hold,  Map effectsMap) {
		this.fade = fade;
		this.slide = slide;
		this.changeSize = changeSize;
		this.hold = hold;
		this.effectsMap = effectsMap;
	}
}

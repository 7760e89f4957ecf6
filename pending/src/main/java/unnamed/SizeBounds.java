package unnamed;

/**
 * The width queries take a layout direction; the height queries do not.
 */
public interface SizeBounds {

    float minIntrinsicWidth(LayoutDirection2 layoutDirection);

    float maxIntrinsicWidth(LayoutDirection2 layoutDirection);

    float minHeight();

    float maxHeight();

}

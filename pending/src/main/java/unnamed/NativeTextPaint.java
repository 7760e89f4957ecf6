/*
 * A TextPaint that remembers the last color, brush, stroke, shadow, decoration and blend mode it
 * applied. Each setter returns early when given the same value and touches the underlying paint
 * only on a change. Color and shader brush exclude each other: applying one clears the cached
 * state of the other.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class NativeTextPaint extends TextPaint {
    public ColorValue color;
    public NativePaintWrapper nativePaint;
    public Shadow shadow;
    public ShaderState shaderState;
    public StrokeStyle stroke;
    public TextDecorationStyle textDecoration;
    public int blendMode;
    public Brush brush;
    public ShaderSize shaderSize;

    /**
     * The wrapper is created on first use and reused afterwards.
     */
    public final NativePaintWrapper getNativePaint() {
        NativePaintWrapper nativePaintWrapper = this.nativePaint;
        if (nativePaintWrapper != null) {
            return nativePaintWrapper;
        }
        NativePaintWrapper created = new NativePaintWrapper(this);
        this.nativePaint = created;
        return created;
    }

    public final void applyBlendMode(int mode) {
        // An unchanged mode skips the native call; the field starts at 0, so a first request for
        // mode 0 does nothing.
        if (mode == this.blendMode) {
            return;
        }
        getNativePaint().setBlendMode(mode);
        this.blendMode = mode;
    }

    public final void setBrush(Brush brush, final long size, float alpha) {
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader((Shader) null);
            return;
        }
        // A solid brush becomes a plain color with its alpha scaled by the given alpha.
        if (brush instanceof SolidBrush) {
            applyColor(ChatScreenUtils.scaleTextUnit(alpha, ((SolidBrush) brush).value));
            return;
        }
        if (brush instanceof ShaderBrush) {
            boolean cached = false;
            // The shader is reused only when the brush equals the cached one and the stored size
            // matches; otherwise it is rebuilt lazily on first read.
            if (ValueUtils.areEqual(this.brush, brush)) {
                ShaderSize shaderSize = this.shaderSize;
                cached = shaderSize == null ? false : ShaderSize.equalsSize(shaderSize.packed, size);
            }
            // rebuild the shader unless it is cached or the size is unspecified
            if (!cached && size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new ShaderSize(size);
                this.shaderState = LazyFactory.lazy(new ShaderInitializer(brush, size, 0));
            }
            NativePaintWrapper nativePaint = getNativePaint();
            ShaderState shaderState = this.shaderState;
            nativePaint.setShader(shaderState != null ? (Shader) shaderState.getValue() : null);
            // Clearing color makes the next applyColor apply even the value that was set before
            // the shader.
            this.color = null;
            ValueUtils.applyAlpha(this, alpha);
            return;
        }
        // Any other brush kind is rejected.
        IllegalStateHelper.fail();
    }

    public final void applyColor(long value) {
        ColorValue colorValue = this.color;
        // Returns early when the value matches the stored color or equals 16; otherwise the color
        // is set as ARGB, and the shader state is dropped so a shader cannot override it.
        if (!(colorValue == null ? true : !PackedValues.equalsValue(colorValue.value, value)) || value == 16) {
            return;
        }
        this.color = new ColorValue(value);
        setColor(ColorConverter.toArgb(value));
        this.shaderState = null;
        this.brush = null;
        this.shaderSize = null;
        setShader((Shader) null);
    }

    public final void setStroke(StrokeStyle strokeStyle) {
        if (strokeStyle == null || ValueUtils.areEqual(this.stroke, strokeStyle)) {
            return;
        }
        this.stroke = strokeStyle;
        // Fill maps to the FILL style. A StrokeSpec sets native style 1, copies cap, miter, join
        // and width, and clears any path effect; any other style is rejected.
        if (strokeStyle.equals(DrawStyles.Fill)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (!(strokeStyle instanceof StrokeSpec)) {
            IllegalStateHelper.fail();
            return;
        }
        getNativePaint().setStyle(1);
        NativePaintWrapper nativePaint = getNativePaint();
        StrokeSpec strokeSpec = (StrokeSpec) strokeStyle;
        nativePaint.setStrokeCap(strokeSpec.cap);
        NativePaintWrapper nativePaint2 = getNativePaint();
        float miter = strokeSpec.miter;
        Paint paint = nativePaint2.paint;
        paint.setStrokeMiter(miter);
        getNativePaint().setStrokeJoin(strokeSpec.join);
        getNativePaint().setStrokeWidth(strokeSpec.width);
        getNativePaint().paint.setPathEffect(null);
    }

    public final void setShadow(Shadow shadow) {
        if (shadow == null || ValueUtils.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(Shadow.None)) {
            clearShadowLayer();
            return;
        }
        Shadow current = this.shadow;
        // A radius of 0 makes Android's setShadowLayer remove the layer, so the smallest positive
        // float keeps a sharp shadow drawn.
        float radius = current.radius;
        // the offset packs x in the high and y in the low 32 bits
        setShadowLayer(radius == 0.0f ? Float.MIN_VALUE : radius, Float.intBitsToFloat((int) (current.offset >> 32)),
                Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorConverter.toArgb(this.shadow.color));
    }

    public final void setTextDecoration(TextDecorationStyle textDecorationStyle) {
        if (textDecorationStyle == null || ValueUtils.areEqual(this.textDecoration, textDecorationStyle)) {
            return;
        }
        this.textDecoration = textDecorationStyle;
        int mask = textDecorationStyle.mask;
        // Bit 1 of the mask turns on underline and bit 2 strike-through; a mask of 3 enables both,
        // and 2 only strike-through.
        setUnderlineText((mask | 1) == mask);
        int mask2 = this.textDecoration.mask;
        setStrikeThruText((mask2 | 2) == mask2);
    }

    public NativeTextPaint(int flags) {
        super(flags);
    }
}

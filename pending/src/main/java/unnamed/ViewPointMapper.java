/*
 * Builds the transform from a view's local coordinates to window coordinates and accumulates it
 * into the caller's points array. It recurses to the topmost View parent first, then, on the way
 * back down, applies each view's negated scroll, its position and finally its own matrix through
 * 4x4 multiplies. matrixBuffer and windowLocation are reused as scratch space for every step, so
 * one instance must not run two mappings at once. The other constructors only fill both arrays
 * from given values.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointMapper implements PointMapping {
    public final float[] matrixBuffer;
    public final int[] windowLocation;

    public ViewPointMapper(float[] matrixBuffer) {
        this.matrixBuffer = matrixBuffer;
        windowLocation = new int[2];
    }

    public ViewPointMapper(int left, int top) {
        windowLocation = new int[] {left, top};
        matrixBuffer = new float[] {0f, 1f};
    }

    public ViewPointMapper(int left, int top, int zOrder) {
        windowLocation = new int[] {left, top, zOrder};
        matrixBuffer = new float[] {0f, 0.5f, 1f};
    }

    public ViewPointMapper(ArrayList list, ArrayList direction) {
        int listSize = list.size();
        windowLocation = new int[listSize];
        matrixBuffer = new float[listSize];

        for (int index = 0; index < listSize; index += 1) {
            windowLocation[index] = (Integer) list.get(index);
            matrixBuffer[index] = (Float) direction.get(index);
        }
    }

    @Override
    public void mapPoints(View view, float[] points) {
        // Resetting points to identity first makes the result the full view-to-window transform,
        // not one appended to whatever points already held.
        MatrixUtils.setIdentity(points);
        mapPointsInView(view, points);
    }

    public void mapPointsInView(View owner, float[] points) {
        float invertedDeltaX;
        float invertedDeltaY;
        float[] matrixBuffer = this.matrixBuffer;

        ViewParent parent = owner.getParent();
        if (parent instanceof View) {
            // The parent is mapped before this view, so ancestor transforms come first and this
            // view's scroll, offset and matrix are applied on top of them.
            mapPointsInView((View) parent, points);
            invertedDeltaX = -(float) owner.getScrollX();
            invertedDeltaY = -(float) owner.getScrollY();
            MatrixUtils.setIdentity(matrixBuffer);
            MatrixUtils.translate(matrixBuffer, invertedDeltaX, invertedDeltaY);
            ComposeHelpers.multiplyMatrix4x4(points, matrixBuffer);
            MatrixUtils.setIdentity(matrixBuffer);
            MatrixUtils.translate(matrixBuffer, (float) owner.getLeft(), (float) owner.getTop());
            ComposeHelpers.multiplyMatrix4x4(points, matrixBuffer);
        } else {
            int[] windowLocation = this.windowLocation;
            // The topmost View has no View parent, so its absolute window offset comes from
            // getLocationInWindow instead of getLeft/getTop, and the recursion stops here.
            owner.getLocationInWindow(windowLocation);
            invertedDeltaX = -(float) owner.getScrollX();
            invertedDeltaY = -(float) owner.getScrollY();
            MatrixUtils.setIdentity(matrixBuffer);
            MatrixUtils.translate(matrixBuffer, invertedDeltaX, invertedDeltaY);
            ComposeHelpers.multiplyMatrix4x4(points, matrixBuffer);
            MatrixUtils.setIdentity(matrixBuffer);
            MatrixUtils.translate(matrixBuffer, (float) windowLocation[0], (float) windowLocation[1]);
            ComposeHelpers.multiplyMatrix4x4(points, matrixBuffer);
        }

        // The view's own matrix is applied last, after scroll and offset; the identity check skips
        // a multiply that would change nothing.
        Matrix matrix = owner.getMatrix();
        if (!matrix.isIdentity()) {
            MatrixConverter.toArray(matrix, matrixBuffer);
            ComposeHelpers.multiplyMatrix4x4(points, matrixBuffer);
        }
    }
}

// Stand-in for the Compose UI: a rectangle in pixels (a text cursor's).
package unnamed;

public final class Rectangle {
    public final float left, top, right, bottom;

    public Rectangle(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

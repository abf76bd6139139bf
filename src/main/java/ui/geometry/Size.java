package ui.geometry;

public final class Size {
  /** The width dimension. */
  public final int width;
  /** The height dimension. */
  public final int height;

  /** Constructs a size with the given width and height. */
  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof Size)) return false;

    final Size size = (Size) other;
    return width == size.width && height == size.height;
  }

  @Override
  public int hashCode() {
    // Sizes that are equal hash alike. For example, Size(2, 3) hashes to 31 * 2 + 3 = 65.
    return (31 * Integer.hashCode(width)) + Integer.hashCode(height);
  }

  @Override
  public String toString() {
    return "Size(width=" + width + ", height=" + height + ')';
  }
}

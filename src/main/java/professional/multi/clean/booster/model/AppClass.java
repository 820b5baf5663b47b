/*
 * Immutable value holder that pairs a size string with an optional drawable, deriving equality,
 * hashing and its text form from both fields.
 */
package professional.multi.clean.booster.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppClass {
    private final Drawable image;
    private final String size;

    public AppClass(String size, Drawable image) {
        // Throws when size is null, while image may be null.
        Intrinsics.checkNotNullParameter(size, "size");
        this.size = size;
        this.image = image;
    }

    public final String getSize() {
        return this.size;
    }

    public final Drawable getImage() {
        return this.image;
    }

    public String toString() {
        return "AppClass(size=" + this.size + ", image=" + this.image + ")";
    }

    public int hashCode() {
        String str = this.size;
        int i = 0;
        // The hash is 31 times the size hash plus the image hash; a null image adds 0, giving 31 *
        // size.hashCode().
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Drawable drawable = this.image;
        if (drawable != null) {
            i = drawable.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppClass)) {
            return false;
        }
        AppClass other = (AppClass) obj;
        // Compares both fields null-safely, so two instances with equal sizes and null images are
        // equal.
        return Intrinsics.areEqual(this.size, other.size) && Intrinsics.areEqual(this.image, other.image);
    }
}

/*
 * Value holder for one URL string; equality, hashing and text form all come from that string, so
 * two instances with equal text are interchangeable.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class UrlAnnotation implements AnnotatedString.Annotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
            || other instanceof UrlAnnotation that && url.equals(that.url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + url + ")";
    }
}

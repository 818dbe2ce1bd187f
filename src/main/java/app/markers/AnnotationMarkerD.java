package app.markers;

/**
 * Has no members; the annotation on it is its only content.
 */
@I5.a
public interface AnnotationMarkerD {
}

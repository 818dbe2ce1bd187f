/*
 * No methods or fields; its only content is the GeneratedEntryPoint annotation.
 */
package app.markers;

@dagger.hilt.internal.GeneratedEntryPoint
public interface AnnotationMarkerD {
}

// Stand-in for PhotoEditor's ViewType (ja.burhanrashid52.photoeditor, not served on Maven Central
// here): the kinds of view an editor holds.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING, TEXT, IMAGE, EMOJI
}

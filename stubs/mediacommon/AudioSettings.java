// Stand-in for media3's audio attributes.
package mediacommon;

public record AudioSettings(int usage, int contentType) {}

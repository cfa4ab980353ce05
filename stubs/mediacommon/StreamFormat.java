// Stand-in for media3's format as audio renderers see it.
package mediacommon;

public record StreamFormat(String mimeType, int sampleRate) {}

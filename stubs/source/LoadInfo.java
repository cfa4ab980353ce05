// Stand-in for media3's load event info.
package source;

public record LoadInfo(String uri, long bytesLoaded) {}

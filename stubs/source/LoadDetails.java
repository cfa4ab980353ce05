// Stand-in for media3's media load data.
package source;

public record LoadDetails(int trackType, q1.r_2 format, long startTimeUs) {}

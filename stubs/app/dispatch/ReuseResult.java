// Stand-in for media3's decoder reuse evaluation.
package app.dispatch;

import mediacommon.StreamFormat;

public record ReuseResult(StreamFormat oldFormat, StreamFormat newFormat) {}

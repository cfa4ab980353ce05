// Stand-in for media3's track list.
package mediacommon;

import java.util.List;

public record TrackInfo(List<StreamFormat> formats) {}

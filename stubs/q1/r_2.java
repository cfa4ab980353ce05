// Stand-in for media3's format: id and sample MIME type l.
package q1;

public final class r_2 {
	public final String id, l;

	public r_2(String id, String l) {
		this.id = id;
		this.l = l;
	}

	// Takes the manifest format's id.
	public r_2 g(r_2 manifest) {
		// Only the id is taken. Media3 also merges the label, language, bitrates and other fields.
		return new r_2(manifest.id, l);
	}
}

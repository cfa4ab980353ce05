// Stand-in for the crash library's config: the screen a restart opens.
package crashconfig;

import java.io.Serializable;

public class CrashConfig implements Serializable {
	public Class<?> restartActivityClass;
}

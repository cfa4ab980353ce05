// Stand-in for the crash library's config: the error screen a crash opens and the screen a restart opens.
package crashconfig;

import java.io.Serializable;

public class CrashConfig implements Serializable {
	public Class<?> errorActivityClass;
	public Class<?> restartActivityClass;
}

/*
 * Drives the TV app's activities under Robolectric against a local HTTP server that records each
 * request path in seen and echoes it back as the body. setUp starts the server on a free port and
 * stores its address under api_url, so API requests made by the screens go to it. Static helpers
 * from HomeTest open screens, click items and wait for conditions. The tests cover live channels,
 * search words and episodes, clipboard links, the service page and the player dialogs.
 */
package app;

import static app.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.*;
import com.obsez.android.lib.filechooser.permissions.PermissionActivity;
import com.sun.net.httpserver.HttpServer;
import dialog.*;
import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import store.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoTest {
	private String base;
	/**
	 * Synchronized because the server handler adds to it from its own dispatch thread while the
	 * test thread reads it.
	 */
	private final List<String> seen = Collections.synchronizedList(new ArrayList<>());

	@Before
	public void setUp() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			seen.add(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(200, 0);
			// Echoing the path means a screen that loads a URL gets that path as its content, such
			// as "/hot" below.
			exchange.getResponseBody().write(exchange.getRequestURI().toString().getBytes());
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		Prefs.putString("api_url", base);
	}

	private static VideoActivity video(String url) {
		return Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("url", url)).setup().get();
	}

	@Test
	public void liveChannelBranches() throws Exception {
		File file = File.createTempFile("live", ".json");
		// There is one channel per branch, and rows 1 to 6 follow this order.
		java.nio.file.Files.writeString(file.toPath(), "{channels:[{name:'api',url:'a&b'},{name:'api2',url:'c&d'},{name:'msg',msg:'Closed'},{name:'play',mode:1,playUrl:'p:2'},{name:'skip',url:'rtmp:x'},{name:'fetch',url:'" + base + "/ch'}]}");
		Prefs.putString("live_url", file.toURI().toString());
		LiveActivity live = open(homeButton("", 0), LiveActivity.class);
		app.dispatch.PlayerEngine player = live.loader.player.player;
		waitFor(() -> live.list.getChildCount() == 7);
		account.UserStore.setUser("bob");
		Prefs.putString("name", "bob");
		Prefs.putString("pwd", "pw");
		live.list.getChildAt(1).performClick();
		// When logged in, the API url carries the stored name and password ahead of the channel's
		// own url.
		waitFor(() -> "/live?u=bob&p=pw&url=a&b".equals(player.url));
		account.UserStore.setUser(null);
		live.list.getChildAt(2).performClick();
		waitFor(() -> "/live?&url=c&d".equals(player.url));
		live.list.getChildAt(3).performClick();
		waitFor(() -> live.info.getText().toString().equals("Closed"));
		live.list.getChildAt(4).performClick();
		live.list.getChildAt(5).performClick();
		// Clicking the rtmp row right after the play row must leave the player on "p:2" and show
		// "Error 0".
		waitFor(() -> "p:2".equals(player.url) && live.info.getText().toString().equals("Error 0"));
		live.list.getChildAt(6).performClick();
		// The player URL must be the body the server echoes for "/ch", not the channel's full url.
		waitFor(() -> "/ch".equals(player.url));
		seen.clear();
		live.list.getChildAt(1).performClick();
		live.list.getChildAt(2).performClick();
		waitFor(() -> seen.size() == 2);
		// Two quick clicks must each send one request without credentials, in either order, and
		// the second channel's request must be among them.
		assertTrue(seen.toString(), seen.contains("/live?&url=c&d") && seen.stream().allMatch(u -> u.matches("/live\\?&url=(a&b|c&d)")));
	}

	@Test
	public void wordsAndEpisodes() throws Exception {
		SearchActivity search = open(homeButton("", 1), SearchActivity.class);
		waitFor(() -> search.wordAdapter.items.equals(List.of("/hot")));
		VideoActivity video = video("v:1#v:2");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(video.binding.episodePanel.isShown());
		// A url split by "#" gives two episodes, listed one per line in the shown panel.
		assertEquals("v:1\nv:2", video.binding.episodePanel.getText().toString());
	}

	@Test
	public void clipboardLinkAndServicePage() throws Exception {
		ClipboardManager clipboard = App.instance.getSystemService(ClipboardManager.class);
		Activity service = Robolectric.setupActivity(ServiceActivity.class);
		Activity push = open(homeButton("", 3), PushActivity.class);
		clipboard.setPrimaryClip(ClipData.newPlainText("", " a.tv/1 "));
		click(service.getWindow(), 0);
		assertEquals("http://a.tv/1", shadowOf(service).getNextStartedActivity().getStringExtra("url"));
		clipboard.clearPrimaryClip();
		click(push.getWindow(), 0);
		assertNull(shadowOf(push).getNextStartedActivity());
		click(service.getWindow(), 1);
		assertEquals(base + "/service?tab=2", shadowOf(service).getNextStartedActivity().getDataString());
	}

	@Test
	public void controlAndSubtitleDialogs() throws Exception {
		VideoActivity video = video("v:1");
		ControlDialog controls = new ControlDialog(video);
		click(controls.getWindow(), 0);
		assertEquals(2, controls.helper.state);

		IntentFilter filter = IntentFilter.create(Intent.ACTION_OPEN_DOCUMENT, "*/*");
		filter.addCategory(Intent.CATEGORY_OPENABLE);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		ShadowPackageManager packages = shadowOf(App.instance.getPackageManager());
		// Registers activity p/P for ACTION_OPEN_DOCUMENT on any type, so the subtitle picker
		// finds a document chooser to launch.
		packages.addIntentFilterForActivity(packages.addActivityIfNotPresent(new ComponentName("p", "P")).getComponentName(), filter);
		controls.show();
		click(new SubtitleDialog(video, controls, null).getWindow(), 0);
		assertFalse(controls.isShowing());
		// Choosing item 0 must close the controls and start that chooser for a result with code
		// 9999.
		assertEquals(9999, shadowOf(video).getNextStartedActivityForResult().requestCode);

		controls.show();
		click(controls.getWindow(), 1);
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		dir.mkdirs();
		new File(dir, "a.srt").createNewFile();
		new File(dir, "b.txt").createNewFile();
		// Both files exist in Downloads before item 0 of the newest dialog is clicked, so there is
		// something to browse.
		click(ShadowDialog.getLatestDialog().getWindow(), 0);
		assertFalse(controls.isShowing());
		Intent permission = shadowOf(video).getNextStartedActivity();
		// The next started activity is a permission request. Finishing it with 0,
		// PERMISSION_GRANTED, lets the flow go on to the file chooser.
		Robolectric.buildActivity(PermissionActivity.class, permission).setup().get()
				.onRequestPermissionsResult(permission.getIntExtra("REQUEST_CODE", -1), null, new int[]{0});
		ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, chooser.getItems().length);
		chooser.clickOnItem(0);
		// Only a.srt is offered, with b.txt left out, and picking it sets the video's subtitle.
		assertTrue(video.subtitle.endsWith("a.srt"));
	}
}

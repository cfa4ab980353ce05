/*
 * Robolectric tests of the launcher and its screens, driven by configs written to temporary
 * directories. sample writes a site config, a home file, four category pages and a wallpaper file,
 * with DIR replaced by the directory's file URI. start stores the config URL before building
 * HomeActivity, and waitFor pumps the main looper until background loads finish. The view helpers
 * walk layouts by child index, so they depend on the order in which each screen adds its views.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lvdoui6.android.tv.ui.activity.CastActivity;
import com.lvdoui6.android.tv.ui.activity.HomeActivity;
import com.lvdoui6.android.tv.ui.activity.SettingActivity;
import com.lvdoui6.android.tv.ui.activity.SettingDanmuActivity;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import bean.TypeEntry;
import config.SiteConfig;
import event.LiveEvent;
import store.Prefs;
import util.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * toURI of an existing directory ends in a slash, so "DIRhome.json" becomes a full file URL;
	 * the method returns the new file's own URI.
	 */
	static String write(File dir, String name, String text) throws Exception {
		File file = new File(dir, name);
		Files.writeString(file.toPath(), text.replace("DIR", dir.toURI().toString()));
		return file.toURI().toString();
	}

	/** Writes a config whose home site has three types and items; returns its URL. */
	static String sample(String wall, String notice) throws Exception {
		File dir = Files.createTempDirectory("site").toFile();
		// Four types are written, but the site lists only Movie, " Series" and Anime. The tests
		// expect three tabs with Movie first and Anime third. Only type 1 has a filter.
		write(dir, "home.json", "{'types':[{'typeId':'3','typeName':'Anime'},{'typeId':'9','typeName':'Other'},{'typeId':'1','typeName':'Movie'},{'typeId':'2','typeName':'Series'}],"
				+ "'filters':{'1':[{'key':'year','name':'Year','value':['2024']}]},'items':[{'id':'v1','name':'First','pic':'p.jpg','remarks':'HD'}]}");
		// Pages 1 to 4 of type 1 each hold two items and report a page count of 4, so t1_3 reports
		// page 3 of 4.
		for (int page = 1; page <= 4; page++) write(dir, "t1_" + page + ".json", "{'items':[{'id':'a" + page + "'},{'id':'b" + page + "'}],'page':" + page + ",'pagecount':4}");
		write(dir, "wall.png", "wall");
		// wall and notice vary per test; site s2 has only a key and a name.
		return write(dir, "config.json", "{'home':'s1','wall':'" + wall + "','notice':'" + notice + "','noticeUrl':'http://localhost/notice','settings':{'app_e':'true'},"
				+ "'sites':[{'key':'s1','name':'One','home':'DIRhome.json','category':'DIRt{type}_{page}.json','categories':['Movie',' Series','Anime']},{'key':'s2','name':'Two'}]}");
	}

	/**
	 * Polls up to 500 times, sleeping 10 ms and idling the main looper each round, about 5 s in
	 * all, then fails if the condition is still false.
	 */
	static void waitFor(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static HomeActivity start(String configUrl) throws Exception {
		// Stored before the build, so the URL is already in place when setup runs the activity's
		// lifecycle.
		Prefs.putString("config_url", configUrl);
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		return activity;
	}

	/**
	 * A depth-first text dump. A hidden view skips its whole subtree, and each visible TextView,
	 * buttons included, adds one line.
	 */
	static void print(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
	}

	/**
	 * Clicks a child inside the window's content frame by index.
	 */
	static void click(Window window, int index) {
		click(window.findViewById(android.R.id.content), index);
	}

	/**
	 * Assumes the holder's first child is a ViewGroup. A different layout depth throws
	 * ClassCastException, and an index out of range gives a null child, so the click throws
	 * NullPointerException.
	 */
	static void click(View holder, int index) {
		((ViewGroup) ((ViewGroup) holder).getChildAt(0)).getChildAt(index).performClick();
	}

	/** Clicks the button and starts the screen it opens, which must be of that type. */
	static <T extends Activity> T open(View button, Class<T> type) {
		// The started intent is read from the button's context, so the button must belong to an
		// Activity.
		button.performClick();
		Intent intent = shadowOf((Activity) button.getContext()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts home with that config and returns a button of its screen row. */
	static View homeButton(String configUrl, int index) throws Exception {
		// The row is taken as child 2 of the tab strip's parent; building home this way also
		// stores configUrl.
		return ((ViewGroup) ((ViewGroup) start(configUrl).tabs.getParent()).getChildAt(2)).getChildAt(index);
	}

	/** The start: run with -Dconfig.url=... to see the launcher screen of any config. */
	@Test
	public void startShowsHome() throws Exception {
		// Waiting ends on a page result or on any info text, so an error config also finishes the
		// wait.
		HomeActivity activity = start(System.getProperty("config.url", sample("", "")));
		waitFor(() -> activity.pageResult != null || activity.info.length() > 0);
		StringBuilder screen = new StringBuilder();
		print(activity.getWindow().getDecorView(), screen);
		System.out.println("Launcher screen shows:\n" + screen);
		// The four screen buttons must appear as consecutive lines in this order.
		assertTrue(screen.toString().contains("Live\nSearch\nSettings\nPush\n"));
	}

	@Test
	public void homeContentKeepsCategoryOrderAndCachesFilters() throws Exception {
		HomeActivity activity = start(sample("", ""));
		waitFor(() -> activity.tabs.getChildCount() == 3 && activity.info.length() > 0);
		assertEquals("Movie", ((TextView) activity.tabs.getChildAt(0)).getText());
		assertEquals("Anime", ((TextView) activity.tabs.getChildAt(2)).getText());
		// Type 1's filter must be cached under filter_s1_1. Entry a(1) must carry the year filter
		// and a(2) none.
		assertTrue(Prefs.getString("filter_s1_1").contains("year"));
		assertEquals("year", ((TypeEntry) activity.typeAdapter.a(1)).getFilters().get(0).getKey());
		assertTrue(((TypeEntry) activity.typeAdapter.a(2)).getFilters().isEmpty());
		assertEquals(1, activity.getHomeFragment().rowAdapter.e());
		// info joins the home item's id, name, pic and remarks with bars, and a later live code
		// event must leave it unchanged.
		assertEquals("v1|First|p.jpg|HD", activity.info.getText().toString());
		LiveEvent.showCode(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("v1|First|p.jpg|HD", activity.info.getText().toString());
	}

	@Test
	public void typePageLoadsWhileFewerThanFiveItems() throws Exception {
		HomeActivity activity = start(sample("", ""));
		waitFor(() -> activity.tabs.getChildCount() == 3);
		// The first tab is Movie, type 1, with two items per page. The test expects 2 items after
		// page 1 and 4 after page 2, both below five, so page 3 loads to give 6.
		activity.tabs.getChildAt(0).performClick();
		waitFor(() -> activity.videoFragment.adapter.e() == 6);
		// The extra wait gives a fourth page time to arrive if loading went on. The counts must
		// still be 6 and page 3, and child 1, the progress view, must be gone.
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(6, activity.videoFragment.adapter.e());
		assertEquals(3, activity.videoFragment.pageState.page);
		assertEquals(View.GONE, ((View) activity.videoFragment.binding.root.getChildAt(1)).getVisibility());
	}

	@Test
	public void badConfigShowsError() throws Exception {
		// A missing file and a truncated JSON file must both end with the same error prefix in
		// info.
		HomeActivity missing = start("file:///no/such/config.json");
		waitFor(() -> missing.info.getText().toString().startsWith("Failed to get the config"));
		File bad = File.createTempFile("bad", ".json");
		HomeActivity broken = start(write(bad.getParentFile(), bad.getName(), "{'sites':"));
		waitFor(() -> broken.info.getText().toString().startsWith("Failed to get the config"));
	}

	@Test
	public void wallpaperDownloadsOrResets() throws Exception {
		String config = sample("", "");
		HomeActivity plain = start(config);
		// An empty wall leaves wallConfig type 2. A wall URL naming wall.png must write its four
		// bytes to wallpaper_0 and clear wallConfig.config.
		waitFor(() -> plain.wallConfig.config != null);
		assertEquals(2, plain.wallConfig.config.type);
		HomeActivity walled = start(sample(config.replace("config.json", "wall.png"), ""));
		waitFor(() -> FileUtil.getWall(0).length() == 4);
		assertNull(walled.wallConfig.config);
		String missing = sample(config.replace("config.json", "none.png"), "");
		// A wall URL to a missing file, with home.json also deleted, must end in the config error.
		new File(URI.create(missing.replace("config.json", "home.json"))).delete();
		HomeActivity broken = start(missing);
		waitFor(() -> broken.info.getText().toString().startsWith("Failed to get the config"));
	}

	@Test
	public void noticeClosesAndOpensUrl() throws Exception {
		HomeActivity activity = start(sample("", "Hello"));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// adm_url is set so the close click can be seen clearing it.
		Prefs.putString("adm_url", "x");
		// Child 2 of the dialog view must open noticeUrl, and child 1 must clear adm_url and close
		// the dialog.
		click(shadowOf(dialog).getView(), 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://localhost/notice", intent.getDataString());
		click(shadowOf(dialog).getView(), 1);
		assertEquals("", Prefs.getString("adm_url"));
		assertFalse(dialog.isShowing());
		Path config = Path.of(URI.create(sample("", "Hello")));
		// Renaming the noticeUrl key leaves the notice without a link, so the open click must
		// start an activity with empty data.
		Files.writeString(config, Files.readString(config).replace("noticeUrl", "none"));
		HomeActivity unlinked = start(config.toUri().toString());
		// The first dialog stays the latest until the second home shows its notice, so the wait is
		// for a different dialog.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
		click(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), 2);
		assertEquals("", shadowOf(unlinked).getNextStartedActivity().getDataString());
	}

	@Test
	public void siteDialogSetsChosenSite() throws Exception {
		HomeActivity activity = start(sample("", ""));
		waitFor(() -> activity.pageResult != null);
		VideoActivity video = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("url", "v:1")).setup().get();
		// Child 0 of the video screen leads through two dialogs, each clicked at child 1, to the
		// site list. Choosing row 1 there must make s2 the home site and close the list.
		click(video.getWindow(), 0);
		click(ShadowDialog.getLatestDialog().getWindow(), 1);
		click(ShadowDialog.getLatestDialog().getWindow(), 1);
		AlertDialog sites = ShadowAlertDialog.getLatestAlertDialog();
		click(shadowOf(sites).getView(), 1);
		assertEquals("s2", SiteConfig.Holder.INSTANCE.getHome().getKey());
		assertFalse(sites.isShowing());
	}

	@Test
	public void settingPermissionReloadsConfig() throws Exception {
		// Settings is opened from home button 2. With storage granted, the config click must load
		// sites, and the service button must open a screen whose class ends in ServiceActivity.
		SettingActivity activity = open(homeButton(sample("", ""), 2), SettingActivity.class);
		shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
		activity.config.performClick();
		waitFor(() -> SiteConfig.Holder.INSTANCE.getSites() != null);
		activity.service.performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("ServiceActivity"));
	}

	@Test
	public void danmuToggleAndCastFloor() throws Exception {
		// The settings screen's third row holds the danmu and cast buttons; homeButton("") starts
		// home with an empty config URL.
		ViewGroup screens = (ViewGroup) ((ViewGroup) open(homeButton("", 2), SettingActivity.class).config.getParent()).getChildAt(2);
		SettingDanmuActivity danmu = open(screens.getChildAt(0), SettingDanmuActivity.class);
		danmu.binding.loadText.performClick();
		// Each click switches the label between On and Off.
		assertEquals("On", danmu.binding.loadText.getText().toString());
		danmu.binding.loadText.performClick();
		assertEquals("Off", danmu.binding.loadText.getText().toString());
		Prefs.putInt("cast_value", 15);
		CastActivity cast = open(screens.getChildAt(1), CastActivity.class);
		View value = cast.binding.settings.getRoot();
		// Three DPAD_DOWN presses from a stored 15 must leave 14, both shown and stored, so the
		// value stops at 14.
		for (int i = 0; i < 3; i++) value.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		assertEquals("14", ((TextView) value).getText().toString());
		assertEquals(14, Prefs.getInt("cast_value", 0));
	}
}

/*
 * Tests the playback layer under Robolectric: player state and events, source, audio and video
 * event dispatch, the texture surface and frame timing, RTSP transport setup, the control view's
 * settings popup, compact layout, an HLS sample stream and event-message bytes. recorder builds
 * dynamic-proxy listeners that append to the shared log. idle advances the main looper so posted
 * callbacks run before log is compared with one expected string. JUnit makes a new instance per
 * test, so log starts empty each time.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import analytics.PlaybackAnalytics;
import androidx.media3.exoplayer.rtsp.*;
import androidx.media3.ui.b_2;
import app.dispatch.*;
import app.listener.ControlLayoutManager;
import app.view.*;
import audio.*;
import control.PlaybackHelper;
import mediacommon.PlayerCore;
import playback.PlayerControl;
import q1.r_2;
import source.*;
import surface.TextureSurface;
import video.*;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	final List<Object> log = new ArrayList<>();
	/**
	 * Main-looper handler: anything posted through it runs only when idle is called.
	 */
	final Handler main = new Handler(Looper.getMainLooper());
	final Context context = RuntimeEnvironment.getApplication();
	final StreamSource.PeriodKey key = new StreamSource.PeriodKey("p", -1);

	// A listener that logs each call as "name first-argument".
	<T> T recorder(Class<T> type) {
		// The proxy returns add's Boolean for every method, so it fits only void or boolean
		// methods. With no arguments, args is null and the entry ends in a space, as in
		// "onLegacyDiscontinuity ".
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> log.add(method.getName() + " " + (args == null ? "" : args[0]))));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	View sized(int width, int height) {
		View view = new View(context);
		view.layout(0, 0, width, height);
		return view;
	}

	@Test
	public void playerEvents() {
		PlaybackHelper helper = new PlaybackHelper();
		PlayerEngine player = helper.player;
		player.listeners.add(recorder(PlayerCore.EventListener.class));
		player.analytics.add(recorder(PlaybackAnalytics.class));
		helper.play("v");
		helper.toggle(true);
		assertEquals(2, helper.state);
		helper.toggle(false);
		idle();
		assertEquals(3, helper.state);
		assertEquals("v", player.holders.get(0).timeline.uid);
		player.seekTo(5);
		idle();
		// The repeated seek to 5 must report nothing: the expected log holds just one pair of
		// discontinuity entries, with positionUs=5.
		player.seekTo(5);
		idle();
		for (int kind = 0; kind < 3; kind++) {
			// Kinds 0, 1 and 2 must reach the track, audio and subtitle callbacks, in that order.
			player.report(null, kind);
		}
		assertEquals("[onPlayRequestChanged true, onPlayRequestChanged false, onPlayRequestChanged true, onLegacyDiscontinuity , onDiscontinuityReason "
				+ "EventInfo[periodKey=PeriodKey[uid=v, adGroupIndex=-1], positionUs=5], onTrackInfoChanged null, onAudioSettingsChanged null, onSubtitlesChanged null]", log.toString());
	}

	@Test
	public void sourceAndRendererEvents() {
		SourceRegistry registry = new SourceRegistry(recorder(SourceEvents.class), main);
		registry.forwarding.onSessionError(1, key, null);
		registry.forwarding.onSessionAcquired(1, key, 4);
		// All three kinds of listener share log, so the expected string fixes their exact order,
		// ending with avc, onLoadFinished 2 and a second onTrackInitialized.
		new SourceEvents.Dispatcher(main, registry.forwarding, 2, key).loadFinished(null, null);
		new SourceEvents.Dispatcher(main, recorder(SourceEvents.class), 3, key).a(2, null, 0, null, 0);
		AudioCodecRenderer renderer = new AudioCodecRenderer(main, recorder(AudioListener.class));
		renderer.eventDispatcher.inputFormatChanged(null, null);
		renderer.output.configure(null);
		renderer.eventDispatcher.trackInitialized(null);
		renderer.eventDispatcher.sinkError(null);
		new VideoListener.Dispatcher(main, log::add).decoderReleased("avc");
		idle();
		assertEquals("[onSessionError 1, onSessionAcquired 1, onFormatChanged 3, onFormatChanged , onInputFormatChanged null, onTrackInitialized null, "
				+ "onSinkError null, avc, onLoadFinished 2, onTrackInitialized null]", log.toString());
	}

	@Test
	public void textureSurfaceAndFrameTiming() {
		TextureSurface view = new TextureSurface();
		view.listeners.add(log::add);
		view.onTextureAvailable(new SurfaceTexture(1));
		idle();
		android.view.Surface old = view.surface;
		view.onTextureAvailable(new SurfaceTexture(2));
		idle();
		assertEquals(List.of(old, view.surface), log);
		// A second texture must give a new surface, notify the listener again and release the old
		// surface, which is then no longer valid.
		assertFalse(old.isValid());
		FrameTiming timing = new FrameTiming(context);
		assertEquals(16666666L, timing.vsyncDurationNs);
		// 16666666 ns is 1e9 / 60 rounded down, one frame at 60 Hz, and 13333332 is 80% of it,
		// rounded down.
		assertEquals(13333332L, timing.vsyncOffsetNs);
		new ActionDispatcher(timing, 0).onDisplayChanged(null);
		assertEquals(List.of(Long.MIN_VALUE + 1, Long.MIN_VALUE + 1), List.of(timing.vsyncDurationNs, timing.vsyncOffsetNs));
	}

	@Test
	public void rtspTransportReady() {
		d_2 client = new d_2();
		f_2 period = new f_2(client);
		g.a_2 interleaved = new g.a_2() {};
		new f_2.d_2(period).loadable.load(new a_2(0, interleaved));
		idle();
		// The channel carries an interleaved message channel, so the loadable posts
		// "RTP/AVP/TCP;interleaved=0-1" for port 0. Once idle delivers it, the period must have K
		// set, the channel stored under 0, and one SETUP sent for its only loader.
		assertTrue(period.K && client.j.c.get(0) == interleaved);
		assertEquals(List.of("RTP/AVP/TCP;interleaved=0-1"), client.setups);
	}

	@Test
	public void controlViewSettings() {
		b_2 view = new b_2(context);
		PlayerControl player = view.w0 = new PlayerControl();
		player.commands.add(29);
		player.getTrackParameters().overrides.add(1);
		// Clicking O opens the two-row main list, and its row 0 must switch the list to the speed
		// adapter g.
		view.O.performClick();
		View audioRow = view.settingsView.getChildAt(1);
		view.settingsView.getChildAt(0).performClick();
		assertSame(view.g, view.settingsView.getAdapter());
		// A row of a list no longer shown closes the popup.
		audioRow.performClick();
		assertFalse(view.k.isShowing());
		view.settingsView.getChildAt(2).performClick();
		// Speed rows follow g.e = {0.5, 1, 1.5, 2}, so row 2 picks 1.5.
		assertEquals(1.5f, player.speed, 0);
		view.O.performClick();
		view.settingsView.getChildAt(1).performClick();
		assertSame(view.i, view.settingsView.getAdapter());
		view.settingsView.getChildAt(0).performClick();
		view.subtitle.performClick();
		view.settingsView.getChildAt(0).performClick();
		assertTrue(player.getTrackParameters().overrides.isEmpty());
		// Row 0 of the audio list and then of the subtitle list must clear the overrides, set the
		// audio sub text to "Auto" and set ignoredTextFlags to ~2, which is -3.
		assertEquals("Auto " + ~2, view.f.e[1] + " " + player.getTrackParameters().ignoredTextFlags);
	}

	@Test
	public void compactModeAndAnimations() {
		FrameLayout control = new FrameLayout(context);
		ControlLayoutManager panel = new ControlLayoutManager(control);
		panel.centerView = sized(300, 200);
		panel.leftView = panel.minimalView = panel.backgroundView = panel.overflowView = sized(100, 10);
		panel.rightView = sized(150, 10);
		panel.barView = sized(10, 48);
		// Full needs width > max(300, 100 + 150) and height > 200 + 2 * 48.
		Robolectric.buildActivity(Activity.class).setup().get().setContentView(control, new FrameLayout.LayoutParams(301, 297));
		idle();
		assertFalse(panel.compactMode);
		assertEquals(100f, panel.overflowView.getTranslationX(), 0);
		control.getLayoutParams().width = 300;
		control.requestLayout();
		idle();
		// At width 300 the full-mode test 300 > 300 fails, so the panel goes compact and hides the
		// center view.
		assertTrue(panel.compactMode);
		assertEquals(View.GONE, panel.centerView.getVisibility());
		panel.overflowShow.performClick();
		panel.hide();
		idle();
		assertEquals(0f, panel.overflowView.getTranslationX() + panel.backgroundView.getAlpha(), 0);
	}

	@Test
	public void hlsSampleStream() throws Exception {
		p2.h0_2 queue = new p2.h0_2();
		o_2 wrapper = new o_2(2, new SourceEvents.Dispatcher(main, recorder(SourceEvents.class), 0, key), queue);
		wrapper.X = new o_2.Groups(new o_2.Group(new r_2("v", "video/avc")));
		wrapper.Z = new int[] {0};
		TrackSampleStream stream = wrapper.select(0);
		// Selecting track 0 again gives a stream whose a() must throw j5.e_2, with a message
		// ending in the group's MIME type.
		assertTrue(assertThrows(j5.e_2.class, wrapper.select(0)::a).getMessage().endsWith("video/avc"));
		assertFalse(stream.e());
		queue.sourceId = 6;
		queue.format = new r_2(null, "video/avc");
		for (int uid = 5; uid <= 7; uid++) {
			wrapper.n.add(new k_2(uid, new r_2("c" + uid, null), 0, 10));
		}
		wrapper.n.get(1).L = true;
		jd.g holder = new jd.g();
		assertEquals(-5, stream.m(holder, null, 0));
		// The holder must get id "c6" from the entry built with 6, the same value as
		// queue.sourceId, together with queue.format's MIME type. Afterwards the first two
		// entries' k must read 6 and 7.
		assertEquals("6 7 c6 video/avc", wrapper.n.get(0).k + " " + wrapper.n.get(1).k + " " + holder.c.id + " " + holder.c.l);
		idle();
		assertEquals(List.of("onFormatChanged 0"), log);
		for (long time = 0; time < 10; time++) {
			queue.times.add(time);
		}
		queue.q = 5;
		queue.s = 2;
		assertEquals(3, stream.g(1000));
	}

	@Test
	public void eventMessageBytes() {
		byte[] bytes = new BaseHolder(0).toBytes(new i3.a_2("ab", null, 1, 2, new byte[3]));
		assertEquals(23, bytes.length);
		// The 23 bytes fit "ab" and the null second field, each ended by a zero byte (4), 8-byte
		// longs for 1 and 2 (16) and the 3 data bytes. The first 12 bytes end with 1 as a
		// big-endian long.
		assertArrayEquals(new byte[] {'a', 'b', 0, 0, 0, 0, 0, 0, 0, 0, 0, 1}, Arrays.copyOf(bytes, 12));
	}
}

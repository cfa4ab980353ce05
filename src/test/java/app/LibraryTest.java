/*
 * Exercises small helpers under Robolectric, one test per area: table-name observers, task and
 * query executors, a mirroring future, DOM text, QuickJS callbacks, a nested builder, drawable
 * caching, a response wrapper and badge detach. Each test builds its own objects and drives them
 * with direct calls, inline executors or a hand-run task list, so no state passes between tests.
 */
package app;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.room.*;

import app.view.BaseHolder;
import app.view.ViewWrapper;
import com.google.android.material.badge.BadgeUtils;
import com.whl.quickjs.wrapper.QuickJSContext;
import dom.DomElement;
import dom.DomNode;
import future.ChainedFuture;
import future.PendingFuture;
import js.JsCall;
import l5.Engine;
import pa.BufferResponse;
import query.QueryDatabase;
import utils.JsErrorCallback;

import java.io.File;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	@Test
	public void roomObserversTransactionsQueries() {
		List<Object> seen = new ArrayList<>();
		c_2 first = new c_2("video"), second = new c_2("video");
		for (c_2 tracker : List.of(first, second)) {
			tracker.addObserver(new c_2.c_3("video") {
				public void a(Set<String> tables) {
					seen.add(tables);
				}
			});
		}
		new d_2(first, Runnable::run);
		// Only the second instance is told of "video" and "site". A single expected set means
		// "site" is filtered out and the first instance's observer is not called.
		new d_2(second, Runnable::run).notifyObserversByTableNames(new String[]{"video", "site"});
		assertEquals(List.of(Set.of("video")), seen);

		List<Runnable> queue = new ArrayList<>();
		// Tasks only land in queue, so the test runs them by hand and in order.
		TransactionExecutor transactions = new TransactionExecutor(queue::add);
		transactions.execute(() -> {
			throw new IllegalStateException();
		});
		transactions.execute(() -> seen.add("b"));
		// The first task's exception must reach whoever runs it, and the second task must still
		// have been queued.
		assertThrows(IllegalStateException.class, queue.get(0)::run);
		queue.get(1).run();
		assertEquals("b", seen.get(1));

		QueryDatabase database = new QueryDatabase(() -> seen.add("query"), Runnable::run);
		database.query("SELECT 1");
		database.query(() -> seen.add("prepare"));
		// The expected order means the plain query runs the constructor's callback, and the query
		// given its own callback runs that one and then the constructor's.
		assertEquals(List.of("query", "prepare", "query"), seen.subList(2, 5));
	}

	@Test
	public void chainedFutureFollowsInput() throws Exception {
		PendingFuture ok = new PendingFuture(), bad = new PendingFuture(), off = new PendingFuture();
		// Inputs settle only after the wrappers exist, so each wrapper must follow the later
		// value, failure or cancellation.
		ChainedFuture a = new ChainedFuture(ok), b = new ChainedFuture(bad), c = new ChainedFuture(off);
		IOException cause = new IOException();
		ok.complete("v");
		bad.completeExceptionally(cause);
		off.cancel(false);
		assertEquals("v", a.get());
		assertSame(cause, assertThrows(ExecutionException.class, b::get).getCause());
		assertTrue(c.isCancelled());
	}

	@Test
	public void domTextJoinsNodes() {
		// Parts are trimmed and joined by single spaces: " Hello  ", "big" and "\nworld" give
		// "Hello big world".
		assertEquals("Hello big world", new DomElement(new DomNode(" Hello  "), new DomElement(new DomNode("big")), new DomNode("\nworld")).text());
	}

	@Test
	public void scriptGetsDataOrError() {
		QuickJSContext js = new QuickJSContext();
		js.evaluate("var got; function cb(r) { got = JSON.parse(r).name; } function bad() { throw 'boom'; }");
		String[] error = new String[1];
		JsErrorCallback onError = new JsErrorCallback(new callback.Callback() {
			public void error(String msg) {
				error[0] = msg;
			}
		});
		new JsCall(Map.of("name", "tv")).send(js.getFunction("cb"), onError);
		new JsCall(null).send(js.getFunction("bad"), onError);
		// Runs any work the two sends posted to the main looper before the checks.
		ShadowLooper.idleMainLooper();
		assertEquals("tv", js.evaluate("got"));
		assertEquals("function", js.evaluate("typeof print"));
		assertTrue(error[0].contains("boom"));
	}

	@Test
	public void jsonBuilder() {
		i8.b_2 root = new i8.b_2();
		BaseHolder json = new BaseHolder(root);
		json.putInt("v", 1).beginNamedObject("app").putBoolean("tv", true).endObject().startExperiments();
		assertEquals("{v=1, app={tv=true}, internalExperimentFlags=[]}", root.toString());
		assertThrows(c8.q_2.class, () -> json.put("k", 1));
		json.endObject();
		// After one endObject only the root is left, and ending that must fail with this exact
		// message.
		assertEquals("Cannot end the root object or array", assertThrows(c8.q_2.class, json::endObject).getMessage());
	}

	@Test
	public void imageResponseOverlay() throws Exception {
		File file = File.createTempFile("img", ".png");
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		Engine engine = new Engine(RuntimeEnvironment.getApplication().getResources());
		l5.v drawable = engine.load("k", bitmap, file, false);
		assertSame(bitmap, ((BitmapDrawable) drawable.get()).getBitmap());
		assertTrue(file.length() > 0);
		// The same key with false must return the cached object, while true must give a new one.
		assertSame(drawable, engine.load("k", bitmap, file, false));
		assertNotSame(drawable, engine.load("k", bitmap, file, true));

		BufferResponse response = new BufferResponse();
		ViewWrapper wrapper = new ViewWrapper(response);
		wrapper.c("text/plain");
		wrapper.m(404);
		wrapper.e().print("hi");
		wrapper.b();
		wrapper.f().write('!');
		assertEquals("text/plain", wrapper.g());
		assertTrue(wrapper.isCommitted());
		// The status and the body "hi!" must reach the wrapped response; the body joins the
		// printed text and the single written byte.
		assertEquals(404, response.status);
		assertEquals("hi!", response.body.toString());
		assertThrows(IllegalArgumentException.class, () -> new ViewWrapper((pa.v) null));

		View anchor = new View(RuntimeEnvironment.getApplication());
		ColorDrawable badge = new ColorDrawable();
		anchor.getOverlay().add(badge);
		assertNotNull(badge.getCallback());
		BadgeUtils.detachBadgeDrawable(badge, anchor);
		// Adding the drawable to the overlay sets its callback, and detaching the badge must clear
		// it.
		assertNull(badge.getCallback());
	}
}

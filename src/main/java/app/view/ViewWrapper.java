/*
 * Wraps one object whose type depends on kind and exposes it through several interfaces. It can
 * serve as a root view for binding, as a response whose pa.v calls are forwarded, as a Resources
 * object used to convert a resource with u_2.d, or as a view overlay for removing drawables. Each
 * method casts wrapped to the type it needs, so it works only on an instance built by the matching
 * constructor.
 */
package app.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import pa.v;

import s5.u_2;

public class ViewWrapper implements x5.c_2, l7.p_2, v4.a_2, v  {
    public final int kind;
    public Object wrapped;

    public ViewWrapper(int kind) {
        this.kind = kind;
        // Kind 2 starts an ArrayList, kind 7 a ConcurrentHashMap, and any other kind a
        // SparseArray.
        switch (kind) {
            case 2:
                this.wrapped = new ArrayList<>();
                return;
            case 7:
                this.wrapped = new ConcurrentHashMap<>();
                return;
            default:
                this.wrapped = new SparseArray<>();
                return;
        }
    }

    /**
     * Inflates the progress layout without a parent and wraps its root as kind 5, which getRoot
     * returns as a ProgressBar.
     */
    public static ViewWrapper inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(box.newxinghuotv.com.R.layout.view_progress, null, false);
        Objects.requireNonNull(view, "rootView");
        return new ViewWrapper((ProgressBar) view, 5);
    }

    public ViewWrapper(Resources resources) {
        this.kind = 1;
        this.wrapped = resources;
    }

    /**
     * Null is rejected here, so forwarded calls have a target.
     */
    public ViewWrapper(v response) {
        this.kind = 6;
        if (response == null) {
            throw new IllegalArgumentException("Response cannot be null");
        }
        this.wrapped = response;
    }

    public ViewWrapper(View view) {
        this.kind = 3;
        // Only the overlay is kept, and removeDrawable works on it.
        this.wrapped = view.getOverlay();
    }

    public ViewWrapper(View view, int kind) {
        this.kind = kind;
        this.wrapped = view;
    }

    @Override // v4.a_2
    public final View getRoot() {
        // Kind 4 returns the FrameLayout; any other kind is cast to ProgressBar.
        switch (this.kind) {
            case 4:
                return (FrameLayout) this.wrapped;
            default:
                return (ProgressBar) this.wrapped;
        }
    }

    @Override // pa.v
    public final String g() {
        return ((v) this.wrapped).g();
    }

    @Override // pa.v
    public final void b() {
        ((v) this.wrapped).b();
    }

    @Override // pa.v
    public final boolean isCommitted() {
        return ((v) this.wrapped).isCommitted();
    }

    @Override // pa.v
    public final void c(String str) {
        ((v) this.wrapped).c(str);
    }

    @Override // pa.v
    public void m(int value) {
        ((v) this.wrapped).m(value);
    }

    @Override // pa.v
    public PrintWriter e() throws UnsupportedEncodingException {
        return ((v) this.wrapped).e();
    }

    @Override // x5.c_2
    public final l5.v h(l5.v resource, j5.h_2 options) {
        // Converts using the stored Resources, which only the kind 1 constructor sets.
        return u_2.d((Resources) this.wrapped, resource);
    }

    @Override // pa.v
    public pa.p_2 f() {
        return ((v) this.wrapped).f();
    }

    public final void removeDrawable(Drawable source) {
        ((ViewOverlay) this.wrapped).remove(source);
    }
}

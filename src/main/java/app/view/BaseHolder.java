/*
 * Holds two untyped slots whose contents depend on the kind chosen by the constructor, and each
 * method casts them to the types it expects, so a method works only on an instance built by the
 * matching constructor. One group of methods builds nested keyed objects on a stack whose bottom
 * entry is the root. Another serializes a message through a reused byte stream. Another sorts
 * permission names for a request builder. The rest pass encoding or view lookups to the stored
 * objects.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lvdoui6.android.tv.ui.custom.CustomTypeView;

import g1.s_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import l5.v;

import la.t_2;

import o0.r0_2;

public final class BaseHolder implements j5.k_2, v4.a_2 {
    /**
     * Records which constructor filled the slots; getRoot branches on it.
     */
    public final int kind;
    public Object holder;
    public Object payload;

    /**
     * Kind 2 gives two maps read by selectMap, kind 4 an atomic reference with a t.a_2, and any
     * other kind a byte buffer with a data stream writing into it, the pairing toBytes relies on.
     */
    public BaseHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.holder = new HashMap<>();
                this.payload = new HashMap<>();
                return;
            case 4:
                this.holder = new AtomicReference<Object>();
                this.payload = new t.a_2();
                return;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.holder = byteArrayOutputStream;
                this.payload = new DataOutputStream(byteArrayOutputStream);
                return;
        }
    }

    /**
     * Writes field a and field b (null written as empty), each followed by a zero byte, then c and
     * d as big-endian 8-byte longs, then the raw bytes of e. writeBytes keeps only the low byte of
     * each char.
     */
    public final byte[] toBytes(i3.a_2 message) {
        ((ByteArrayOutputStream) this.holder).reset();
        try {
            ((DataOutputStream) this.payload).writeBytes(message.a);
            ((DataOutputStream) this.payload).writeByte(0);
            String str = message.b;
            if (str == null) {
                str = "";
            }
            ((DataOutputStream) this.payload).writeBytes(str);
            ((DataOutputStream) this.payload).writeByte(0);
            ((DataOutputStream) this.payload).writeLong(message.c);
            ((DataOutputStream) this.payload).writeLong(message.d);
            ((DataOutputStream) this.payload).write(message.e);
            ((DataOutputStream) this.payload).flush();
            return ((ByteArrayOutputStream) this.holder).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public BaseHolder(Object holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Splits the names into two insertion-ordered sets without duplicates: names in ka.a_2.a go to
     * the special set and the rest to the normal set, after which some special names move to
     * normal depending on the OS and target API levels. Example: POST_NOTIFICATIONS listed as
     * special, on API 33 with target 33, ends in the normal set.
     */
    public final t_2 requestPermissions(String... permissions) {
        List permissionList = r0_2.f0(Arrays.copyOf(permissions, permissions.length));
        LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
        LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
        int osVersion = Build.VERSION.SDK_INT;
        // The activity is used when present; otherwise the context comes from the fragment in
        // payload.
        Context context = (s_2) this.holder;
        if (context == null) {
            g1.m_2 fragment = (g1.m_2) this.payload;
            z.d_2.f(fragment);
            context = fragment.g0();
        }
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        for (String permission : (List<String>) permissionList) {
            if (ka.a_2.a.contains(permission)) {
                specialPermissions.add(permission);
                continue;
            }
            normalPermissions.add(permission);
        }
        // Background location is requested as a normal permission on these versions
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                && (osVersion == 29 || osVersion == 30 && targetSdkVersion < 30)) {
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // Moves only when both the device and the app target are at API 33 or higher.
        if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && osVersion >= 33 && targetSdkVersion >= 33) {
            specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
            normalPermissions.add("android.permission.POST_NOTIFICATIONS");
        }
        return new t_2((s_2) this.holder, (g1.m_2) this.payload, normalPermissions, specialPermissions);
    }

    /**
     * Only holder is set, so requestPermissions takes its context from this activity.
     */
    public BaseHolder(s_2 activity) {
        this.kind = 8;
        z.d_2.i(activity, "activity");
        this.holder = activity;
    }

    /**
     * The root stays at the bottom of the stack, so writes start there and endObject cannot pop
     * it.
     */
    public BaseHolder(Object root) {
        this.kind = 5;
        Stack<Object> stack = new Stack<>();
        this.holder = stack;
        this.payload = root;
        stack.push(root);
    }

    public BaseHolder(t_2 builder, la.b_2 chainTask) {
        this.kind = 9;
        z.d_2.i(builder, "pb");
        z.d_2.i(chainTask, "chainTask");
        this.holder = builder;
        this.payload = chainTask;
    }

    @Override // j5.k_2
    public final j5.c_2 x(j5.h_2 options) {
        return ((j5.k_2) this.payload).x(options);
    }

    @Override // j5.k_2
    public final boolean A(Object obj, File file, j5.h_2 options) {
        // Unwraps the bitmap from the resource's drawable and pairs it with holder before passing
        // it to the payload encoder, so the resource must hold a BitmapDrawable.
        v resource = (v) obj;
        return ((j5.k_2) this.payload).A(new s5.d_2(((BitmapDrawable) resource.get()).getBitmap(), (m5.c_2) this.holder), file, options);
    }

    /**
     * Adds a flags object under a fixed key in the current object and makes it the write target
     * until endObject.
     */
    public final BaseHolder startExperiments() {
        i8.a_2 flags = new i8.a_2();
        put("internalExperimentFlags", flags);
        ((Stack) this.holder).push(flags);
        return this;
    }

    public final BaseHolder endObject() {
        // A size of one means only the root is left.
        if (((Stack) this.holder).size() == 1) {
            throw new c8.q_2("Cannot end the root object or array");
        }
        ((Stack) this.holder).pop();
        return this;
    }

    public final Map selectMap(boolean isInternalValue) {
        return (Map) (isInternalValue ? this.payload : this.holder);
    }

    /**
     * The new object is added to the current one first and then pushed, so later puts fill it
     * until endObject pops it.
     */
    public final BaseHolder beginNamedObject(String key) {
        i8.b_2 object = new i8.b_2();
        put(key, object);
        ((Stack) this.holder).push(object);
        return this;
    }

    public final BaseHolder put(String key, Object value) {
        AbstractMap object;
        try {
            // Writes go to the top of the stack; when that entry is not a keyed object the cast
            // fails and is reported as a writing error.
            object = (i8.b_2) ((Stack) this.holder).peek();
        } catch (ClassCastException unused) {
            throw new c8.q_2("Attempted to write a keyed value to a JsonArray");
        }
        object.put(key, value);
        return this;
    }

    public final BaseHolder putInt(String key, int value) {
        put(key, value);
        return this;
    }

    public final BaseHolder putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    @Override // v4.a_2
    public final View getRoot() {
        // Kind 6 holds a CustomTypeView; every other kind is treated as a NestedScrollView.
        switch (this.kind) {
            case 6:
                return (CustomTypeView) this.holder;
            default:
                return (NestedScrollView) this.holder;
        }
    }
}

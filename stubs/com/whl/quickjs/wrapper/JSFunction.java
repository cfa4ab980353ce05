// Stand-in for QuickJS's function: runs in Rhino.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class JSFunction {
	final Scriptable scope;
	final Function function;

	JSFunction(Scriptable scope, Function function) {
		this.scope = scope;
		this.function = function;
	}

	public Object call(Object... args) {
		return new ContextFactory().call(cx -> function.call(cx, scope, scope, args));
	}
}

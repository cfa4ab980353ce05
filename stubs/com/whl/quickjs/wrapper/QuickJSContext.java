// Stand-in for QuickJS's context: a Rhino shell Global.
package com.whl.quickjs.wrapper;

import app.dispatch.ActionDispatcher;

import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.tools.shell.Global;

public class QuickJSContext {
	final Global global = (Global) new ContextFactory().call(new ActionDispatcher(new Global(), 0));

	public Object evaluate(String script) {
		return new ContextFactory().call(cx -> cx.evaluateString(global, script, "js", 1, null));
	}

	public JSFunction getFunction(String name) {
		return new JSFunction(global, (Function) global.get(name, global));
	}
}

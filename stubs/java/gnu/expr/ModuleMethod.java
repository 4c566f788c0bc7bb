// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, written from this app's calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * A module's method as a procedure, told apart by its selector. A call asks the module's match
 * first: 0 lets the apply run on the values that the match stored, anything else is refused.
 */
public class ModuleMethod extends Procedure {
    private final ModuleBody module;
    public int selector;

    /**
     * numArgs packs max << 12 | min; the module's match decides each call.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        // numArgs is dropped here; Kawa's ModuleMethod keeps it and reports it through numArgs().
        super(name);
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object apply0() throws Throwable {
        CallContext ctx = CallContext.getInstance();
        check(module.match0(this, ctx));
        return module.apply0(this);
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        check(module.match1(this, arg1, ctx));
        return module.apply1(this, ctx.value1);
    }

    @Override
    public Object apply2(Object arg1, Object arg2) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        check(module.match2(this, arg1, arg2, ctx));
        return module.apply2(this, ctx.value1, ctx.value2);
    }

    @Override
    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        check(module.match4(this, arg1, arg2, arg3, arg4, ctx));
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0();
            case 1:
                return apply1(args[0]);
            case 2:
                return apply2(args[0], args[1]);
            case 4:
                return apply4(args[0], args[1], args[2], args[3]);
            // Three or five and more arguments are refused here, apply3 included through
            // Procedure; Kawa's ModuleMethod passes them to the module's match3 or matchN.
            default:
                throw wrongArguments(ModuleBody.NO_MATCH);
        }
    }

    private void check(int code) {
        if (code != 0) {
            throw wrongArguments(code);
        }
    }

    /**
     * The error for a refused call; code & 0xfff names the argument, 0 none.
     */
    IllegalArgumentException wrongArguments(int code) {
        int argument = code & 0xfff;
        return new IllegalArgumentException(argument == 0 ? "wrong number of arguments to " + this
                : "argument " + argument + " to " + this + " has the wrong type");
    }
}

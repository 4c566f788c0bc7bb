/*
 * Routes calls on the screen's ModuleMethod wrappers to Screen1 by selector number and argument
 * count. For each argument count, a matchN method checks that the selector takes that many
 * arguments and that their types fit. It then stores the arguments in the CallContext and returns
 * 0, and the matching applyN makes the call. Static thunks are called on Screen1 directly, while
 * handlers and form helpers go through mainScreen. Selectors not listed fall through to
 * ModuleBody's own handling.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Selector 3, the form-environment lookup, is the only one listed under two argument counts: it
 * takes a name alone or a name with a default.
 */
public class Screen1Frame extends ModuleBody {
    /**
     * Screen whose instance methods the non-static selectors call. The Screen1 constructor sets it
     * once, and it is null until then.
     */
    Screen1 mainScreen;

    /**
     * Zero-argument calls. Selector 15 is the null-value thunk, 16 is $define and 17 is the
     * screen-property block. 18, 25, 28 and 31 are the Initialize and Click handlers, and the rest
     * are pairs of REPL and non-REPL property blocks.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod procedure) throws Throwable {
        Object result;
        switch (procedure.selector) {
            case 15:
                result = Screen1.nullValue();
                break;
            // $define is void, so the call yields Values.empty, Kawa's result for no values.
            case 16:
                mainScreen.$define();
                result = Values.empty;
                break;
            case 17:
                result = Screen1.setAppProperties();
                break;
            case 18:
                result = mainScreen.Screen1$Initialize();
                break;
            case 19:
                result = Screen1.label2PropertiesRepl();
                break;
            case 20:
                result = Screen1.label2Properties();
                break;
            case 21:
                result = Screen1.image1PropertiesRepl();
                break;
            case 22:
                result = Screen1.image1Properties();
                break;
            case 23:
                result = Screen1.btnPlayImageRepl();
                break;
            case 24:
                result = Screen1.btnPlayImage();
                break;
            case 25:
                result = mainScreen.BTN_Play$Click();
                break;
            case 26:
                result = Screen1.btnStopImageRepl();
                break;
            case 27:
                result = Screen1.btnStopImage();
                break;
            case 28:
                result = mainScreen.BTN_Stop$Click();
                break;
            case 29:
                result = Screen1.btnExitImageRepl();
                break;
            case 30:
                result = Screen1.btnExitImage();
                break;
            case 31:
                result = mainScreen.BTN_Exit$Click();
                break;
            case 32:
                result = Screen1.label1PropertiesRepl();
                break;
            case 33:
                result = Screen1.label1Properties();
                break;
            // An unknown selector goes to ModuleBody, so a new procedure needs a case both here
            // and in match0.
            default:
                result = super.apply0(procedure);
                break;
        }
        return result;
    }

    /**
     * Accepts every zero-argument selector without checks; pc is set to the argument count, as in
     * the other match methods.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * One-argument calls. Selector 3 returns the bound value or Boolean.FALSE, and selector 5
     * converts the Java boolean to Boolean.TRUE or Boolean.FALSE for Scheme. The void helpers
     * return Values.empty.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod procedure, Object arg1) throws Throwable {
        Object result;
        switch (procedure.selector) {
            case 1:
                mainScreen.androidLogForm(arg1);
                result = Values.empty;
                break;
            case 3:
                result = mainScreen.lookupInFormEnvironment((Symbol) arg1);
                break;
            case 5:
                result = mainScreen.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                break;
            case 10:
                mainScreen.addToFormDoAfterCreation(arg1);
                result = Values.empty;
                break;
            case 11:
                mainScreen.sendError(arg1);
                result = Values.empty;
                break;
            case 12:
                mainScreen.processException(arg1);
                result = Values.empty;
                break;
            default:
                result = super.apply1(procedure, arg1);
                break;
        }
        return result;
    }

    /**
     * Returning 0 accepts the call, and a negative code rejects it for a bad argument type.
     * Selectors 3 and 5 need a Symbol, matching the cast in apply1; 12 needs a Throwable; 1, 10
     * and 11 accept any value.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 10:
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
            case 3:
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
        }
    }

    /**
     * Two-argument calls: add to the form (2) or global (6) environment, queue an event (7) or
     * global variable (9), look up a name with a default (3), or find a handler (14).
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        Object result;
        switch (method.selector) {
            case 2:
                mainScreen.addToFormEnvironment((Symbol) arg1, arg2);
                result = Values.empty;
                break;
            case 3:
                result = mainScreen.lookupInFormEnvironment((Symbol) arg1, arg2);
                break;
            case 6:
                mainScreen.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                result = Values.empty;
                break;
            case 7:
                mainScreen.addToEvents(arg1, arg2);
                result = Values.empty;
                break;
            case 9:
                mainScreen.addToGlobalVars(arg1, arg2);
                result = Values.empty;
                break;
            case 14:
                result = mainScreen.lookupHandler(arg1, arg2);
                break;
            default:
                result = super.apply2(method, arg1, arg2);
                break;
        }
        return result;
    }

    /**
     * Selectors 2, 3 and 6 require a Symbol as the first argument because apply2 casts it; 7, 9
     * and 14 accept any values.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 3:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
            case 6:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
            case 9:
            case 14:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
        }
    }

    /**
     * Four-argument calls: queue a component descriptor (8), dispatch an event (13), or run the
     * Web1 GotText handler (34).
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object result;
        switch (method.selector) {
            case 8:
                mainScreen.addToComponents(arg1, arg2, arg3, arg4);
                result = Values.empty;
                break;
            case 13:
                // The Java boolean from dispatchEvent becomes Boolean.TRUE or Boolean.FALSE. The
                // casts succeed whenever match4 accepted the call; a direct apply4 call with other
                // types throws ClassCastException.
                result = mainScreen.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                break;
            case 34:
                result = mainScreen.Web1$GotText(arg1, arg2, arg3, arg4);
                break;
            default:
                result = super.apply4(method, arg1, arg2, arg3, arg4);
                break;
        }
        return result;
    }

    /**
     * Selectors 8 and 34 accept any four values and only save them in the context for apply4.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
            case 34:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
            // Checks each argument in turn against the casts in apply4. The reject codes rise by
            // one per argument position, so the returned value shows which argument had the wrong
            // type.
            case 13:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
        }
    }
}

// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime), written from this app's calls.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

/**
 * Reaches a form's environment only through the form's own Scheme-visible procedures.
 */
public class runtime extends ModuleBody {
    /**
     * FALSE in the built app; the live-session companion, which is not here, sets it true.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /**
     * The current form.
     */
    public static Object $Stthis$Mnform$St;

    /**
     * (a, b): numbers, or text that reads as one, compare by value; anything else by its text.
     */
    public static final Procedure yail$Mnequal$Qu = new Procedure("yail-equal?") {
        @Override
        public Object applyN(Object[] args) {
            BigDecimal first = numeric(args[0]);
            BigDecimal second = numeric(args[1]);
            return first != null && second != null ? first.compareTo(second) == 0
                    : getDisplayRepresentation(args[0]).equals(getDisplayRepresentation(args[1]));
        }
    };

    /**
     * () finishes the current form.
     */
    public static final Procedure close$Mnapplication = new Procedure("close-application") {
        @Override
        public Object applyN(Object[] args) {
            ((Activity) $Stthis$Mnform$St).finish();
            return Values.empty;
        }
    };

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /**
     * Calls the public one-argument method named property of the component that the symbol names
     * in the current form, with the value coerced to type.
     */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupInCurrentForm(component), property)).apply1(coerce(value, type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupInCurrentForm(component), method), coerceAll(args, types));
    }

    public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) throws Throwable {
        return Scheme.apply.apply2(proc, coerceAll(args, types));
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        Scheme.applyToArgs.apply3(SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment"), name, value);
    }

    /**
     * Makes the component in its container in the current form at once, binds it there under
     * name, then runs initThunk unless it is FALSE.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentForm(containerName));
        addToCurrentFormEnvironment(name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    /**
     * Java data as YAIL values: an int becomes an IntNum.
     */
    public static Object sanitizeComponentData(Object data) {
        // Only Integer is converted here; App Inventor's runtime also turns other Java numbers
        // into Kawa numbers and Java collections into YAIL lists.
        return data instanceof Integer ? IntNum.make((Integer) data) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    private static Object lookupInCurrentForm(Object name) throws Throwable {
        return Scheme.applyToArgs.apply2(SlotGet.field.apply2($Stthis$Mnform$St, "lookup$Mnin$Mnform$Mnenvironment"), name);
    }

    private static LList coerceAll(Object args, Object types) {
        List<Object> values = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            values.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
        }
        return LList.makeList(values.toArray(), 0);
    }

    /**
     * The value as a number, text or boolean; for any other type as it is.
     */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                // Text that is not a number throws NumberFormatException here; App Inventor's
                // runtime instead marks such a value non-coercible and signals a runtime error for
                // the call.
                return value instanceof Number ? value : DFloNum.make(Double.parseDouble(value.toString()));
            case "text":
                return getDisplayRepresentation(value);
            case "boolean":
                return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
            default:
                return value;
        }
    }

    private static BigDecimal numeric(Object value) {
        try {
            return value instanceof Number || value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : null;
        } catch (NumberFormatException notNumeric) {
            return null;
        }
    }
}

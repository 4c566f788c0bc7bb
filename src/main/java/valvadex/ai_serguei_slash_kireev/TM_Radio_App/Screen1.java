/*
 * Builds and runs one radio-player screen on the App Inventor runtime. The screen holds a logo, a
 * link label, a row of Play, Stop and Exit buttons, a status label, an audio player and a web
 * client. run declares every screen property, component, handler and event: when the runtime's
 * REPL flag is set it applies each one at once, otherwise it queues it in cons lists that $define
 * later replays in declaration order to create, configure and initialize the components. Events
 * arrive through dispatchEvent, which calls the handler bound in the form environment; the
 * Initialize handler starts a web Get, and the GotText handler writes the now-playing text or an
 * error code into the status label. Each Scheme-callable method is wrapped in a ModuleMethod whose
 * selector Screen1Frame maps back to the Java method.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends the runtime Form so that the screen is the object whose dispatchEvent the
 * EventDispatcher calls. It implements Runnable so that run() can execute the declaration body
 * under a Kawa call context.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Zero-argument procedures built in the constructor, one per property block plus the
     * null-value thunk. Each is routed by selector through Screen1Frame.apply0 to the matching
     * static method. run hands them to the runtime as component initializers. Because they are
     * static, every new Screen1 overwrites them.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod setAppPropertiesThunk = null;
    static ModuleMethod label2PropertiesReplThunk = null;
    static ModuleMethod label2PropertiesThunk = null;
    static ModuleMethod image1PropertiesReplThunk = null;
    static ModuleMethod image1PropertiesThunk = null;
    static ModuleMethod btnPlayImageReplThunk = null;
    static ModuleMethod btnPlayImageThunk = null;
    static ModuleMethod btnStopImageReplThunk = null;
    static ModuleMethod btnStopImageThunk = null;
    static ModuleMethod btnExitImageReplThunk = null;
    static ModuleMethod btnExitImageThunk = null;
    static ModuleMethod label1PropertiesReplThunk = null;
    static ModuleMethod label1PropertiesThunk = null;
    /**
     * Symbols used as component, property, event and type names in runtime calls; the static block
     * below fills them in.
     */
    static final SimpleSymbol SYM_Screen1;
    static final SimpleSymbol SYM_getMessage;
    static final SimpleSymbol SYM_$the$Mnnull$Mnvalue$St;
    static final SimpleSymbol SYM_AlignHorizontal;
    static final IntNum INT_THREE;
    static final SimpleSymbol SYM_number;
    static final SimpleSymbol SYM_AppName;
    static final SimpleSymbol SYM_text;
    static final SimpleSymbol SYM_BackgroundColor;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol SYM_BackgroundImage;
    static final SimpleSymbol SYM_Icon;
    static final SimpleSymbol SYM_Title;
    static final SimpleSymbol SYM_Web1;
    static final SimpleSymbol SYM_Url;
    static final SimpleSymbol SYM_Get;
    static final SimpleSymbol SYM_Screen1$Initialize;
    static final SimpleSymbol SYM_Initialize;
    static final FString LABEL2_CLASS_REPL;
    static final SimpleSymbol SYM_Label2;
    static final SimpleSymbol SYM_HTMLFormat;
    static final SimpleSymbol SYM_boolean;
    static final SimpleSymbol SYM_Text;
    static final SimpleSymbol SYM_TextAlignment;
    static final IntNum INT_ONE;
    static final FString LABEL2_CLASS;
    static final FString IMAGE1_CLASS_REPL;
    static final SimpleSymbol SYM_Image1;
    static final SimpleSymbol SYM_Picture;
    static final FString IMAGE1_CLASS;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_REPL;
    static final SimpleSymbol SYM_HorizontalArrangement1;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS;
    static final FString BUTTON_PLAY_CLASS_REPL;
    static final SimpleSymbol SYM_BTN_Play;
    static final SimpleSymbol SYM_Image;
    static final FString BUTTON_PLAY_CLASS;
    static final SimpleSymbol SYM_Player1;
    static final SimpleSymbol SYM_Source;
    static final SimpleSymbol SYM_Start;
    static final SimpleSymbol SYM_BTN_Play$Click;
    static final SimpleSymbol SYM_Click;
    static final FString BUTTON_STOP_CLASS_REPL;
    static final SimpleSymbol SYM_BTN_Stop;
    static final FString BUTTON_STOP_CLASS;
    static final SimpleSymbol SYM_Pause;
    static final SimpleSymbol SYM_BTN_Stop$Click;
    static final FString BUTTON_EXIT_CLASS_REPL;
    static final SimpleSymbol SYM_BTN_Exit;
    static final FString BUTTON_EXIT_CLASS;
    static final SimpleSymbol SYM_BTN_Exit$Click;
    static final FString LABEL1_CLASS_REPL;
    static final SimpleSymbol SYM_Label1;
    static final SimpleSymbol SYM_FontSize;
    static final DFloNum FONT_SIZE_VALUE;
    static final SimpleSymbol SYM_FontTypeface;
    static final FString LABEL1_CLASS;
    static final FString PLAYER1_CLASS_REPL;
    static final FString PLAYER1_CLASS;
    static final FString WEB1_CLASS_REPL;
    static final FString WEB1_CLASS;
    /**
     * $responseCode and $responseContent name the GotText values in the unbound-variable messages
     * that Web1$GotText can raise.
     */
    static final SimpleSymbol SYM_$responseCode;
    static final IntNum RESPONSE_OK_CODE;
    /**
     * Argument type lists, any/any and text/text, that callYailPrimitive uses to coerce the
     * operands of the equality test and of the two string joins in Web1$GotText.
     */
    static final PairWithPosition EQUALITY_TYPES;
    static final SimpleSymbol SYM_$responseContent;
    static final PairWithPosition JOIN_TYPES_ON_AIR;
    static final PairWithPosition JOIN_TYPES_ERROR;
    static final SimpleSymbol SYM_Web1$GotText;
    static final SimpleSymbol SYM_GotText;
    static final SimpleSymbol SYM_android$Mnlog$Mnform;
    static final SimpleSymbol SYM_add$Mnto$Mnform$Mnenvironment;
    static final SimpleSymbol SYM_lookup$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol SYM_is$Mnbound$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol SYM_add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    static final SimpleSymbol SYM_add$Mnto$Mnevents;
    static final SimpleSymbol SYM_add$Mnto$Mncomponents;
    static final SimpleSymbol SYM_add$Mnto$Mnglobal$Mnvars;
    static final SimpleSymbol SYM_add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    static final SimpleSymbol SYM_send$Mnerror;
    static final SimpleSymbol SYM_dispatchEvent;
    static final SimpleSymbol SYM_lookup$Mnhandler;
    static final SimpleSymbol SYM_any;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null in run and are filled by $define through a reflective field set
     * keyed on the component symbol. Each field name must therefore equal the symbol text exactly,
     * for example BTN_Play, or the set at creation and the read before Initialize both fail.
     */
    public Button BTN_Exit;
    public Button BTN_Play;
    public Button BTN_Stop;
    public HorizontalArrangement HorizontalArrangement1;
    public Image Image1;
    public Label Label1;
    public Label Label2;
    public Player Player1;
    /**
     * Static handle to the screen. run clears it, and $define points it at this instance only
     * after the declaration body has run.
     */
    public static Screen1 Screen1;
    public Web Web1;
    /**
     * Declaration queues filled by the addTo methods during run when not in REPL mode. Each add
     * conses onto the front, so the lists hold entries newest first, and $define reverses them
     * before use.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * The form environment maps component and handler symbols, such as Web1 or BTN_Play$Click, to
     * objects; the global environment holds global variables. run creates both, and they must
     * exist before any addTo...Environment call.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure wrappers for this class's methods, built in the constructor with the selectors
     * that Screen1Frame switches on.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod BTN_Play$Click;
    public final ModuleMethod BTN_Stop$Click;
    public final ModuleMethod BTN_Exit$Click;
    public final ModuleMethod Web1$GotText;

    static {
        try {
            // readResolve returns the interned symbol for each name, so these constants are the
            // same objects as symbols the runtime makes from the same text and can be compared by
            // identity.
            SYM_any = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_lookup$Mnhandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_send$Mnerror = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_add$Mnto$Mnform$Mndo$Mnafter$Mncreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_add$Mnto$Mnglobal$Mnvars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_add$Mnto$Mncomponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_add$Mnto$Mnevents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_add$Mnto$Mnglobal$Mnvar$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_is$Mnbound$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_lookup$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_add$Mnto$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_android$Mnlog$Mnform = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GotText = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            SYM_Web1$GotText = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
            SYM_text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Each PairWithPosition list also carries a source position for diagnostics; callers
            // only use its contents, here the type list text/text.
            JOIN_TYPES_ERROR = PairWithPosition.make(SYM_text,
                    PairWithPosition.make(SYM_text, LList.Empty,
                    "/tmp/1505955558724_0.11664340147580521-0/youngandroidproject/../src/valvadex/ai_sample_user/Station_App/Screen1.yail",
                    393719),
                    "/tmp/1505955558724_0.11664340147580521-0/youngandroidproject/../src/valvadex/ai_sample_user/Station_App/Screen1.yail",
                    393713);
            JOIN_TYPES_ON_AIR = PairWithPosition.make(SYM_text,
                    PairWithPosition.make(SYM_text, LList.Empty,
                    "/tmp/1505955558724_0.11664340147580521-0/youngandroidproject/../src/valvadex/ai_sample_user/Station_App/Screen1.yail",
                    393493),
                    "/tmp/1505955558724_0.11664340147580521-0/youngandroidproject/../src/valvadex/ai_sample_user/Station_App/Screen1.yail",
                    393487);
            SYM_$responseContent = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
            EQUALITY_TYPES = PairWithPosition.make(SYM_any,
                    PairWithPosition.make(SYM_any, LList.Empty,
                    "/tmp/1505955558724_0.11664340147580521-0/youngandroidproject/../src/valvadex/ai_sample_user/Station_App/Screen1.yail",
                    393319),
                    "/tmp/1505955558724_0.11664340147580521-0/youngandroidproject/../src/valvadex/ai_sample_user/Station_App/Screen1.yail",
                    393314);
            // HTTP success status that Web1$GotText compares the response code against.
            RESPONSE_OK_CODE = IntNum.make(200);
            SYM_$responseCode = (SimpleSymbol) new SimpleSymbol("$responseCode").readResolve();
            WEB1_CLASS = new FString("com.google.appinventor.components.runtime.Web");
            WEB1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Web");
            PLAYER1_CLASS = new FString("com.google.appinventor.components.runtime.Player");
            PLAYER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Player");
            LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            SYM_FontTypeface = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            FONT_SIZE_VALUE = DFloNum.make(18);
            SYM_FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            SYM_Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_BTN_Exit$Click = (SimpleSymbol) new SimpleSymbol("BTN_Exit$Click").readResolve();
            BUTTON_EXIT_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BTN_Exit = (SimpleSymbol) new SimpleSymbol("BTN_Exit").readResolve();
            BUTTON_EXIT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BTN_Stop$Click = (SimpleSymbol) new SimpleSymbol("BTN_Stop$Click").readResolve();
            SYM_Pause = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
            BUTTON_STOP_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BTN_Stop = (SimpleSymbol) new SimpleSymbol("BTN_Stop").readResolve();
            BUTTON_STOP_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_BTN_Play$Click = (SimpleSymbol) new SimpleSymbol("BTN_Play$Click").readResolve();
            SYM_Start = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            SYM_Source = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            SYM_Player1 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            BUTTON_PLAY_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            SYM_Image = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            SYM_BTN_Play = (SimpleSymbol) new SimpleSymbol("BTN_Play").readResolve();
            BUTTON_PLAY_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HorizontalArrangement1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            IMAGE1_CLASS = new FString("com.google.appinventor.components.runtime.Image");
            SYM_Picture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            SYM_Image1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Image");
            LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            INT_ONE = IntNum.make(1);
            SYM_TextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_HTMLFormat = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
            SYM_Label2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_Screen1$Initialize = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            SYM_Get = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
            SYM_Url = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            SYM_Web1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            SYM_Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_Icon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            SYM_BackgroundImage = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            // Two-word magnitude, read as the unsigned colour value
            int[] words = new int[2];
            words[0] = -3355444;
            BACKGROUND_COLOR_VALUE = IntNum.make(words);
            SYM_BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            INT_THREE = IntNum.make(3);
            SYM_AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_$the$Mnnull$Mnvalue$St = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_Screen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            // A failure while building the constants propagates unchanged through rethrow instead
            // of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Declaration body of the screen. It loads the runtime module, resets the environments and
     * queues, then walks every property block, component, handler and event in a fixed order. Each
     * item checks the REPL flag: when set, the runtime applies the item to the live form and any
     * result goes to the call's consumer; otherwise the item is queued for $define. Component
     * order matters because $define creates components in this order, and a container must exist
     * before its children.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Environment names derive from the form symbol: for Screen1 the form environment is named
        // Screen1 and the global one Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_Screen1));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_Screen1), "-global-vars").toString());
        // Cleared here so the static handle stays null until $define has run this body.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SYM_Screen1;
        // The queues start empty on each run, so a second run does not replay items from an
        // earlier one.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In REPL mode the six screen properties are set now. Otherwise the same settings are
        // deferred as a promise that $define forces after the global variables exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AlignHorizontal, INT_THREE, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AppName, "Station_App", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_BackgroundColor, BACKGROUND_COLOR_VALUE, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_BackgroundImage, "whitebg.jpg", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Icon, "favicon-3.png", SYM_text);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Title, "Station App", SYM_text), $result);
        } else {
            // Wrapping the thunk in a Promise means misc.force evaluates setAppProperties at most
            // once, in the after-creation loop of $define.
            addToFormDoAfterCreation(new Promise(setAppPropertiesThunk));
        }
        // The handler is bound under its full event name, Screen1$Initialize, which is the symbol
        // lookupHandler later builds from the component and event names.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_Screen1$Initialize, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(SYM_Screen1$Initialize, this.Screen1$Initialize);
        }
        // Registration routes Screen1 Initialize events to this form's dispatchEvent. In non-REPL
        // mode the pair is queued instead, and $define registers it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SYM_Screen1, SYM_Initialize);
        }
        // The field is cleared before creation, so no component object from an earlier run stays
        // in it.
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, LABEL2_CLASS_REPL, SYM_Label2, label2PropertiesReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, LABEL2_CLASS, SYM_Label2, label2PropertiesThunk);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, IMAGE1_CLASS_REPL, SYM_Image1, image1PropertiesReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, IMAGE1_CLASS, SYM_Image1, image1PropertiesThunk);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE as the initializer means the component has no property block; $define
            // skips it when running initializers.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, HORIZONTAL_ARRANGEMENT_CLASS_REPL, SYM_HorizontalArrangement1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_Screen1, HORIZONTAL_ARRANGEMENT_CLASS, SYM_HorizontalArrangement1, Boolean.FALSE);
        }
        this.BTN_Play = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The three buttons are placed in HorizontalArrangement1 rather than the screen. The
            // arrangement must therefore be declared above them, or the container lookup in
            // $define finds nothing.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement1, BUTTON_PLAY_CLASS_REPL, SYM_BTN_Play, btnPlayImageReplThunk), $result);
        } else {
            addToComponents(SYM_HorizontalArrangement1, BUTTON_PLAY_CLASS, SYM_BTN_Play, btnPlayImageThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_Play$Click, this.BTN_Play$Click);
        } else {
            addToFormEnvironment(SYM_BTN_Play$Click, this.BTN_Play$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BTN_Play", "Click");
        } else {
            addToEvents(SYM_BTN_Play, SYM_Click);
        }
        this.BTN_Stop = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement1, BUTTON_STOP_CLASS_REPL, SYM_BTN_Stop, btnStopImageReplThunk), $result);
        } else {
            addToComponents(SYM_HorizontalArrangement1, BUTTON_STOP_CLASS, SYM_BTN_Stop, btnStopImageThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_Stop$Click, this.BTN_Stop$Click);
        } else {
            addToFormEnvironment(SYM_BTN_Stop$Click, this.BTN_Stop$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BTN_Stop", "Click");
        } else {
            addToEvents(SYM_BTN_Stop, SYM_Click);
        }
        this.BTN_Exit = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HorizontalArrangement1, BUTTON_EXIT_CLASS_REPL, SYM_BTN_Exit, btnExitImageReplThunk), $result);
        } else {
            addToComponents(SYM_HorizontalArrangement1, BUTTON_EXIT_CLASS, SYM_BTN_Exit, btnExitImageThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_Exit$Click, this.BTN_Exit$Click);
        } else {
            addToFormEnvironment(SYM_BTN_Exit$Click, this.BTN_Exit$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BTN_Exit", "Click");
        } else {
            addToEvents(SYM_BTN_Exit, SYM_Click);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, LABEL1_CLASS_REPL, SYM_Label1, label1PropertiesReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, LABEL1_CLASS, SYM_Label1, label1PropertiesThunk);
        }
        this.Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, PLAYER1_CLASS_REPL, SYM_Player1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_Screen1, PLAYER1_CLASS, SYM_Player1, Boolean.FALSE);
        }
        this.Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, WEB1_CLASS_REPL, SYM_Web1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_Screen1, WEB1_CLASS, SYM_Web1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The GotText handler takes four arguments; its wrapper uses selector 34 and is
            // reached through Screen1Frame.apply4.
            runtime.addToCurrentFormEnvironment(SYM_Web1$GotText, this.Web1$GotText);
        } else {
            addToFormEnvironment(SYM_Web1$GotText, this.Web1$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotText");
        } else {
            addToEvents(SYM_Web1, SYM_GotText);
        }
        // Runs after every declaration, so the runtime starts with all components, handlers and
        // events already declared.
        runtime.initRuntime();
    }

    /**
     * Screen property block for the non-REPL path, reached through setAppPropertiesThunk; its six
     * settings must stay identical to the REPL branch of run. Each call names the target type,
     * number or text, so the runtime coerces the value. The result of the last call, the Title
     * setting, is returned.
     */
    static Object setAppProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AlignHorizontal, INT_THREE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AppName, "Station_App", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_BackgroundColor, BACKGROUND_COLOR_VALUE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_BackgroundImage, "whitebg.jpg", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Icon, "favicon-3.png", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Title, "Station App", SYM_text);
    }

    /**
     * Initialize handler: it points Web1 at the now-playing endpoint and starts a Get. The Url
     * must be set before Get, which requests the current Url. The call returns without the
     * response; that arrives later through Web1$GotText, which fills Label1.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Each handler starts with setThisForm so that the runtime resolves component symbols
        // against this screen.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_Web1, SYM_Url, "https://www.station.example/footerPlayerTextUpdate.php", SYM_text);
        return runtime.callComponentMethod(SYM_Web1, SYM_Get, LList.Empty, LList.Empty);
    }

    /**
     * Label2 shows an HTML anchor, so HTMLFormat is turned on along with the markup Text. The REPL
     * and non-REPL variants of each property block have identical bodies and must be changed
     * together.
     */
    static Object label2PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Text, "<a href=https://www.station.example>www.station.example</a>", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_TextAlignment, INT_ONE, SYM_number);
    }

    static Object label2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Text, "<a href=https://www.station.example>www.station.example</a>", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_TextAlignment, INT_ONE, SYM_number);
    }

    /**
     * Sets the logo picture by asset name; keep the REPL and non-REPL variants in step.
     */
    static Object image1PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture,
                "xMasterLogo_h100w174_png24.png.pagespeed.ic.Y4-AyT_cyO.png", SYM_text);
    }

    static Object image1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture,
                "xMasterLogo_h100w174_png24.png.pagespeed.ic.Y4-AyT_cyO.png", SYM_text);
    }

    /**
     * Gives BTN_Play its image asset. $define applies it after all components exist, or the
     * runtime applies it at once in REPL mode.
     */
    static Object btnPlayImageRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_Play, SYM_Image, "Button-Play-blue-48.png", SYM_text);
    }

    static Object btnPlayImage() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_Play, SYM_Image, "Button-Play-blue-48.png", SYM_text);
    }

    /**
     * Play handler. Source is reassigned on every click before Start, so Player1 needs no source
     * at creation; its initializer is Boolean.FALSE.
     */
    public Object BTN_Play$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_Player1, SYM_Source, "http://www.station.example:8000/tribalmixes", SYM_text);
        return runtime.callComponentMethod(SYM_Player1, SYM_Start, LList.Empty, LList.Empty);
    }

    static Object btnStopImageRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_Stop, SYM_Image, "Button-Stop-blue-48.png", SYM_text);
    }

    static Object btnStopImage() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_Stop, SYM_Image, "Button-Stop-blue-48.png", SYM_text);
    }

    /**
     * Stop handler. It calls Pause rather than a stop method, so playback halts and the player
     * keeps its source; a later Play click resets Source and calls Start.
     */
    public Object BTN_Stop$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_Player1, SYM_Pause, LList.Empty, LList.Empty);
    }

    static Object btnExitImageRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_Exit, SYM_Image, "Button-Power-blue-48.png", SYM_text);
    }

    static Object btnExitImage() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_Exit, SYM_Image, "Button-Power-blue-48.png", SYM_text);
    }

    /**
     * Exit handler. It calls the runtime close-application primitive with no arguments; the last
     * string names the primitive in any error message.
     */
    public Object BTN_Exit$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Status label defaults: font size 18 with HTML formatting on, so the line break that
     * Web1$GotText inserts renders. The initial text is replaced when the web response arrives.
     */
    static Object label1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_FontSize, FONT_SIZE_VALUE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_FontTypeface, INT_ONE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "Now On Air: ", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextAlignment, INT_ONE, SYM_number);
    }

    static Object label1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_FontSize, FONT_SIZE_VALUE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_FontTypeface, INT_ONE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "Now On Air: ", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextAlignment, INT_ONE, SYM_number);
    }

    /**
     * Handles the web response. All four arguments are sanitized from raw event data, and only the
     * code and the content are kept. If the code equals 200 under YAIL equality, the label shows
     * the content after a heading line; any other code shows an error sentence ending in the code.
     * For example, code 200 with content Night Mix sets Label1 to Now On Air:<br>Night Mix, while
     * code 404 sets it to the error sentence followed by 404.
     */
    public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        runtime.sanitizeComponentData(url);
        Object code = runtime.sanitizeComponentData(responseCode);
        runtime.sanitizeComponentData(responseType);
        Object content = runtime.sanitizeComponentData(responseContent);
        runtime.setThisForm();
        // A Package value stands for a variable that is not bound
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_$responseCode), " is not bound in the current context"), "Unbound Variable") : code, RESPONSE_OK_CODE), EQUALITY_TYPES, "=") != Boolean.FALSE) {
            // join appends the heading and the content, both coerced to text; the setter's result
            // becomes the handler's result.
            return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Now On Air:<br>", content instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_$responseContent), " is not bound in the current context"), "Unbound Variable") : content), JOIN_TYPES_ON_AIR, "join"), SYM_text);
        }
        // Reached for every code other than 200, including redirects and server errors; the code
        // is joined as text after the message.
        return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("error loading currently playing radio show.. error code: ", code instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_$responseCode), " is not bound in the current context"), "Unbound Variable") : code), JOIN_TYPES_ERROR, "join"), SYM_text);
    }

    /**
     * Logging hook that discards its message, although the environment add methods still format a
     * string for it on every call.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name in the form environment; a second add under the same symbol replaces the earlier
     * value. It fails if run has not yet created the environment.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the bound value, or defaultValue when the environment does not exist yet or the name
     * is unbound. A name bound to defaultValue itself cannot be told apart from an unbound one.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return defaultValue;
    }

    /**
     * Unlike the lookup, this does not check for a missing environment, so call it only after run
     * has created one.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Global variables live in their own environment, so a global and a component with the same
     * name do not collide.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Each entry is a pair of component and event. Prepending keeps each add constant-time and
     * leaves the list in reverse declaration order.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Each descriptor is the list container, type, name, initializer. $define reads it with car,
     * cadr, caddr and cadddr, so the argument order here must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry pairs a variable with its thunk; $define calls the thunk and binds the result.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * $define forces these thunks in the order they were added, after the global variables are
     * set.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error text to RetValManager, passing null on as null instead of calling
     * toString on it.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime alert for an exception. The title is the YAIL error type for a
     * YailRuntimeError and Runtime Error otherwise, and the button text is End Application.
     */
    public void processException(Object ex) {
        try {
            // getMessage is resolved by name at run time, so the argument needs no declared type;
            // a null message is passed on as null.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The EventDispatcher calls this for each registered event. It returns true only when a
     * handler ran without throwing. It returns false when the name is bound to a different object,
     * when the handler throws, or when the name is unbound; in that last case it also removes the
     * registration.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // The registered name becomes a symbol so it can be checked against the form environment,
        // where $define binds each component under its name.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: the event must come from the exact object bound under the name, so
            // an event from any other object with the same registered name is ignored.
            if (lookupInFormEnvironment(registeredObject) != componentObject) {
                return false;
            }
            // The handler symbol is the full event name, which must equal the symbol bound in run,
            // such as BTN_Play$Click for BTN_Play and Click.
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // The event arguments become a Scheme list spread over the handler's parameters:
                // Web1$GotText receives four, the other handlers none.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
                return false;
            }
        }
        // An unbound name means the screen has no such component, so the event is deregistered.
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        return false;
    }

    /**
     * Builds the full event name from the two names, turns it into a symbol and looks it up; an
     * unbound name yields Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen after construction, in this order: run the declaration body, publish this
     * form, register the queued events, create the global variables, force the deferred screen
     * properties. Then three separate passes create every component, run their property blocks,
     * and call Initialize on each, so every component exists before any property block runs. If
     * the body throws an Exception, it is reported and building continues. A YailRuntimeError
     * during building is reported and ends it, and any other throwable propagates.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before the body runs Kawa procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the body is logged and shown but does not abort $define, so
                // the screen is still published below.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Published only after the body has run, so the static handle never points at a form
            // whose queues are still being filled.
            Screen1 = this;
            // Binding the form under its own symbol lets components declared with container
            // Screen1 find their parent in the creation loop.
            addToFormEnvironment(SYM_Screen1, this);
            // Registers each queued component and event pair with the dispatcher. The list is not
            // reversed, so registration runs in reverse declaration order.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object eventInfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // The null-value variable is queued last, so after the reversal below it is
                // created after any variables the body declared.
                addToGlobalVars(SYM_$the$Mnnull$Mnvalue$St, nullValueThunk);
                for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
                    Object varVal = ((Pair) varValPairs).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // Each thunk is called once and its value bound; the cast requires the
                    // variable name to be a Symbol.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Forces deferred thunks, such as the screen-properties promise, in the order they
                // were added.
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
                    misc.force(((Pair) thunks).getCar());
                }
                // Reversed once and reused by all three passes, so each pass sees declaration
                // order: Label2, Image1, HorizontalArrangement1, BTN_Play, BTN_Stop, BTN_Exit,
                // Label1, Player1, Web1.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // Finds the parent, which must already be bound. For BTN_Play it is
                    // HorizontalArrangement1, created three entries earlier; for the top-level
                    // components it is the form bound just above.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    // Calls the component class's constructor with the container. The new object
                    // is then stored both in the field of the same name and in the form
                    // environment, where handlers and dispatchEvent find it.
                    Object component = Invoke.make.apply2(componentType, container);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Components declared with Boolean.FALSE have no property block and are
                    // skipped; here these are HorizontalArrangement1, Player1 and Web1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Initialize runs only after every component exists and has its properties set;
                // each component is read back from its field by name.
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for the symbols BTN_Play and
     * $Click it returns BTN_Play$Click. Each argument must be a Symbol, or the cast throws.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        // Names are prepended during the walk, which reverses them; reverseInPlace restores
        // argument order before the append.
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Value thunk for the null-value global, reached through selector 15; it binds that variable
     * to Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Connects each Scheme-visible method to the frame. The second ModuleMethod argument is the
     * selector that Screen1Frame's apply and match methods switch on, so the selectors here and
     * the case labels there must agree. The frame's mainScreen is set before any wrapper is built,
     * because the instance cases dereference it.
     */
    public Screen1() {
        // Registers this instance with Kawa's module registry before any procedure is made.
        ModuleInfo.register(this);
        Screen1Frame frame = new Screen1Frame();
        frame.mainScreen = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_android$Mnlog$Mnform, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_add$Mnto$Mnform$Mnenvironment, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_lookup$Mnin$Mnform$Mnenvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_is$Mnbound$Mnin$Mnform$Mnenvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_add$Mnto$Mnglobal$Mnvar$Mnenvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_add$Mnto$Mnevents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_add$Mnto$Mncomponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_add$Mnto$Mnglobal$Mnvars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, SYM_send$Mnerror, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, SYM_dispatchEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_lookup$Mnhandler, 8194);
        // The unnamed procedures are the thunks: the null-value thunk and the property blocks.
        // Named ones are handlers and form helpers, looked up by symbol.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4015946388287393672.scm:552");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        setAppPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 18, SYM_Screen1$Initialize, 0);
        label2PropertiesReplThunk = new ModuleMethod(frame, 19, null, 0);
        label2PropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        image1PropertiesReplThunk = new ModuleMethod(frame, 21, null, 0);
        image1PropertiesThunk = new ModuleMethod(frame, 22, null, 0);
        btnPlayImageReplThunk = new ModuleMethod(frame, 23, null, 0);
        btnPlayImageThunk = new ModuleMethod(frame, 24, null, 0);
        this.BTN_Play$Click = new ModuleMethod(frame, 25, SYM_BTN_Play$Click, 0);
        btnStopImageReplThunk = new ModuleMethod(frame, 26, null, 0);
        btnStopImageThunk = new ModuleMethod(frame, 27, null, 0);
        this.BTN_Stop$Click = new ModuleMethod(frame, 28, SYM_BTN_Stop$Click, 0);
        btnExitImageReplThunk = new ModuleMethod(frame, 29, null, 0);
        btnExitImageThunk = new ModuleMethod(frame, 30, null, 0);
        this.BTN_Exit$Click = new ModuleMethod(frame, 31, SYM_BTN_Exit$Click, 0);
        label1PropertiesReplThunk = new ModuleMethod(frame, 32, null, 0);
        label1PropertiesThunk = new ModuleMethod(frame, 33, null, 0);
        this.Web1$GotText = new ModuleMethod(frame, 34, SYM_Web1$GotText, 16388);
    }

    /**
     * Lookup that returns Boolean.FALSE for an unbound name, the value lookupHandler and the
     * container lookup in $define get back in that case.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry. It runs the body under the thread's CallContext, then hands the saved
     * consumer and any failure to ModuleBody.runCleanup.
     */
    @Override // java.lang.Runnable
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Discard the body's output while it runs
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // Cleanup runs whether or not the body failed; the failure is passed on rather than
        // handled here.
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(t), which ends
        // that path for the compiler even though the method itself always throws.
        throw (T) thrown;
    }
}

/*
 * Builds, once when the class loads, a fixed set of composable lambdas that other code reads as
 * ready-made slot content, so no new lambda is allocated on each composition. The static
 * initializer wraps each block taken from ScreenContent or ScreenSections with
 * ComposableLambdaKt.composableLambdaInstance and stores it in one public final field.
 * EmailSendButtonLambda, for example, passes slotLambda0 as the content of its send button. Field
 * numbers follow the order of assignment in the initializer, not the order of the declarations,
 * which list 10 to 13 between 1 and 2.
 */
package app.club.email;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda slotLambda0;
    public static final ComposableLambda slotLambda1;
    public static final ComposableLambda slotLambda10;
    public static final ComposableLambda slotLambda11;
    public static final ComposableLambda slotLambda12;
    public static final ComposableLambda slotLambda13;
    public static final ComposableLambda slotLambda2;
    public static final ComposableLambda slotLambda3;
    public static final ComposableLambda slotLambda4;
    public static final ComposableLambda slotLambda5;
    public static final ComposableLambda slotLambda6;
    public static final ComposableLambda slotLambda7;
    public static final ComposableLambda slotLambda8;
    public static final ComposableLambda slotLambda9;

    static {
        // Each call passes a fixed integer key, which the Compose runtime uses to tell this
        // lambda's group apart, and false for the tracked flag. Changing a key changes the group's
        // identity, so each key must stay distinct and stable.
        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-236242488, false, ScreenContent.headerContent);
        slotLambda0 = composableLambdaInstance;
        ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(333846871, false, ScreenContent.bodyContent);
        slotLambda1 = composableLambdaInstance2;
        // Slots 2 to 7 come from ScreenSections, slots 8 to 10 return to ScreenContent, and slots
        // 11 to 13 come from ScreenSections again. The two sources alternate rather than forming
        // two ranges.
        ComposableLambda composableLambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(910790108, false, ScreenSections.primaryContent);
        slotLambda2 = composableLambdaInstance3;
        ComposableLambda composableLambdaInstance4 = ComposableLambdaKt.composableLambdaInstance(527260781, false, ScreenSections.secondaryContent);
        slotLambda3 = composableLambdaInstance4;
        ComposableLambda composableLambdaInstance5 = ComposableLambdaKt.composableLambdaInstance(1580297548, false, ScreenSections.tertiaryContent);
        slotLambda4 = composableLambdaInstance5;
        ComposableLambda composableLambdaInstance6 = ComposableLambdaKt.composableLambdaInstance(1574811307, false, ScreenSections.summaryContent);
        slotLambda5 = composableLambdaInstance6;
        ComposableLambda composableLambdaInstance7 = ComposableLambdaKt.composableLambdaInstance(-492811732, false, ScreenSections.detailContent);
        slotLambda6 = composableLambdaInstance7;
        ComposableLambda composableLambdaInstance8 = ComposableLambdaKt.composableLambdaInstance(-2143283779, false, ScreenSections.actionContent);
        slotLambda7 = composableLambdaInstance8;
        ComposableLambda composableLambdaInstance9 = ComposableLambdaKt.composableLambdaInstance(1551459755, false, ScreenContent.footerContent);
        slotLambda8 = composableLambdaInstance9;
        ComposableLambda composableLambdaInstance10 = ComposableLambdaKt.composableLambdaInstance(1494664908, false, ScreenContent.emptyContent);
        slotLambda9 = composableLambdaInstance10;
        ComposableLambda composableLambdaInstance11 = ComposableLambdaKt.composableLambdaInstance(275848094, false, ScreenContent.errorContent);
        slotLambda10 = composableLambdaInstance11;
        ComposableLambda composableLambdaInstance12 = ComposableLambdaKt.composableLambdaInstance(2075901219, false, ScreenSections.sectionHeader);
        slotLambda11 = composableLambdaInstance12;
        ComposableLambda composableLambdaInstance13 = ComposableLambdaKt.composableLambdaInstance(-125822502, false, ScreenSections.sectionBody);
        slotLambda12 = composableLambdaInstance13;
        ComposableLambda composableLambdaInstance14 = ComposableLambdaKt.composableLambdaInstance(-486282213, false, ScreenSections.sectionFooter);
        slotLambda13 = composableLambdaInstance14;
    }

}

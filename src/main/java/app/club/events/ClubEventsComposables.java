/*
 * Holds the screen's fixed composable content blocks as shared singletons, each wrapping a content
 * lambda from ButtonContentLambda or ClubEventsContentLambda. Every field is built once during
 * class initialisation with composableLambdaInstance, which is given a fixed integer group key and
 * tracked set to false. Callers such as ClubEventsDialogLambda pass the same instance on every
 * recomposition instead of allocating a new lambda each time.
 */
package app.club.events;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ClubEventsComposables {
    /**
     * Content slot of the confirm button built in ClubEventsDialogLambda case 0, paired there with
     * the confirmDeleteEvent callback. Compose uses the integer key to identify this lambda's
     * group, so changing it changes the group identity recorded for this content.
     */
    public static final ComposableLambda ClubEventsLambda1 = ComposableLambdaKt.composableLambdaInstance(156034001, false, ButtonContentLambda.confirmDeleteContent);
    /**
     * Content slot of the cancel button built in the default case of ClubEventsDialogLambda,
     * paired there with the cancelDelete callback.
     */
    public static final ComposableLambda ClubEventsLambda2 = ComposableLambdaKt.composableLambdaInstance(1136988815, false, ButtonContentLambda.cancelDeleteContent);
    /**
     * Tracked is false because the wrapped block is fixed for the life of the process and is never
     * replaced, so Compose has nothing to follow for this instance.
     */
    public static final ComposableLambda ClubEventsLambda3 = ComposableLambdaKt.composableLambdaInstance(1914850026, false, ClubEventsContentLambda.lambda3Content);
    public static final ComposableLambda ClubEventsLambda4 = ComposableLambdaKt.composableLambdaInstance(-403858672, false, ClubEventsContentLambda.lambda4Content);
    public static final ComposableLambda ClubEventsLambda5 = ComposableLambdaKt.composableLambdaInstance(918780113, false, ClubEventsContentLambda.lambda5Content);
    public static final ComposableLambda ClubEventsLambda6 = ComposableLambdaKt.composableLambdaInstance(-190106974, false, ClubEventsContentLambda.lambda6Content);
    /**
     * Entries 7, 8, 11 to 13 and 30 wrap ButtonContentLambda blocks, like the two dialog entries
     * above. All the other entries wrap ClubEventsContentLambda blocks.
     */
    public static final ComposableLambda ClubEventsLambda7 = ComposableLambdaKt.composableLambdaInstance(-1192556016, false, ButtonContentLambda.lambda7Content);
    public static final ComposableLambda ClubEventsLambda8 = ComposableLambdaKt.composableLambdaInstance(-1976115262, false, ButtonContentLambda.lambda8Content);
    public static final ComposableLambda ClubEventsLambda9 = ComposableLambdaKt.composableLambdaInstance(1336491420, false, ClubEventsContentLambda.lambda9Content);
    public static final ComposableLambda ClubEventsLambda10 = ComposableLambdaKt.composableLambdaInstance(-1668203643, false, ClubEventsContentLambda.lambda10Content);
    public static final ComposableLambda ClubEventsLambda11 = ComposableLambdaKt.composableLambdaInstance(1191468130, false, ButtonContentLambda.lambda11Content);
    public static final ComposableLambda ClubEventsLambda12 = ComposableLambdaKt.composableLambdaInstance(-729550330, false, ButtonContentLambda.lambda12Content);
    public static final ComposableLambda ClubEventsLambda13 = ComposableLambdaKt.composableLambdaInstance(-2074736476, false, ButtonContentLambda.lambda13Content);
    public static final ComposableLambda ClubEventsLambda14 = ComposableLambdaKt.composableLambdaInstance(53419190, false, ClubEventsContentLambda.lambda14Content);
    public static final ComposableLambda ClubEventsLambda15 = ComposableLambdaKt.composableLambdaInstance(1434579477, false, ClubEventsContentLambda.lambda15Content);
    public static final ComposableLambda ClubEventsLambda16 = ComposableLambdaKt.composableLambdaInstance(-695154643, false, ClubEventsContentLambda.lambda16Content);
    public static final ComposableLambda ClubEventsLambda17 = ComposableLambdaKt.composableLambdaInstance(-545013300, false, ClubEventsContentLambda.lambda17Content);
    public static final ComposableLambda ClubEventsLambda18 = ComposableLambdaKt.composableLambdaInstance(-1036422502, false, ClubEventsContentLambda.lambda18Content);
    public static final ComposableLambda ClubEventsLambda19 = ComposableLambdaKt.composableLambdaInstance(255048121, false, ClubEventsContentLambda.lambda19Content);
    public static final ComposableLambda ClubEventsLambda20 = ComposableLambdaKt.composableLambdaInstance(120563153, false, ClubEventsContentLambda.lambda20Content);
    /**
     * Each field is independent of every other field. The order in which the class initialiser
     * builds them therefore has no effect on the result.
     */
    public static final ComposableLambda ClubEventsLambda21 = ComposableLambdaKt.composableLambdaInstance(-21716688, false, ClubEventsContentLambda.lambda21Content);
    public static final ComposableLambda ClubEventsLambda22 = ComposableLambdaKt.composableLambdaInstance(-61000431, false, ClubEventsContentLambda.lambda22Content);
    public static final ComposableLambda ClubEventsLambda23 = ComposableLambdaKt.composableLambdaInstance(-203280272, false, ClubEventsContentLambda.lambda23Content);
    public static final ComposableLambda ClubEventsLambda24 = ComposableLambdaKt.composableLambdaInstance(-594315640, false, ClubEventsContentLambda.lambda24Content);
    public static final ComposableLambda ClubEventsLambda25 = ComposableLambdaKt.composableLambdaInstance(113710631, false, ClubEventsContentLambda.lambda25Content);
    public static final ComposableLambda ClubEventsLambda26 = ComposableLambdaKt.composableLambdaInstance(-1282616914, false, ClubEventsContentLambda.lambda26Content);
    public static final ComposableLambda ClubEventsLambda27 = ComposableLambdaKt.composableLambdaInstance(-1132475571, false, ClubEventsContentLambda.lambda27Content);
    public static final ComposableLambda ClubEventsLambda28 = ComposableLambdaKt.composableLambdaInstance(-1870079185, false, ClubEventsContentLambda.lambda28Content);
    public static final ComposableLambda ClubEventsLambda29 = ComposableLambdaKt.composableLambdaInstance(-1719937842, false, ClubEventsContentLambda.lambda29Content);
    public static final ComposableLambda ClubEventsLambda30 = ComposableLambdaKt.composableLambdaInstance(-365575307, false, ButtonContentLambda.lambda30Content);
    /**
     * A new content block gets its own field with its own key. Reusing an existing field would
     * show the same content in both places.
     */
    public static final ComposableLambda ClubEventsLambda31 = ComposableLambdaKt.composableLambdaInstance(-2126104181, false, ClubEventsContentLambda.lambda31Content);
}

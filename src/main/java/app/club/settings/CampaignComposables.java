/*
 * Creates seventeen static ComposableLambda singletons when the class is initialized. Eight wrap
 * content objects from LoginViewModel and nine wrap content objects from ClubUiState. Each passes
 * a fixed integer key and false to ComposableLambdaKt.composableLambdaInstance. Callers read the
 * fields directly, so every caller shares the same instance.
 */
package app.club.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CampaignComposables {
    /**
     * Static fields initialize top to bottom, so the first read of any field initializes all
     * seventeen and loads both LoginViewModel and ClubUiState. No field refers to another, so the
     * declaration order (10 to 17, then 1 to 9) has no effect on the values.
     */
    public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(2077033193, false, LoginViewModel.tenthContent);
    public static final ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(1515281642, false, LoginViewModel.eleventhContent);
    public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(2144294651, false, LoginViewModel.twelfthContent);
    /**
     * The first argument is the key given to composableLambdaInstance. Each field here uses a
     * different one, so a new entry should not reuse an existing key.
     */
    public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(-77975063, false, ClubUiState.thirteenthContent);
    public static final ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(-350359348, false, ClubUiState.fourteenthContent);
    public static final ComposableLambda composableLambda15 = ComposableLambdaKt.composableLambdaInstance(1896851559, false, ClubUiState.fifteenthContent);
    public static final ComposableLambda composableLambda16 = ComposableLambdaKt.composableLambdaInstance(-119132048, false, ClubUiState.sixteenthContent);
    public static final ComposableLambda composableLambda17 = ComposableLambdaKt.composableLambdaInstance(932250088, false, ClubUiState.seventeenthContent);
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1545221325, false, ClubUiState.firstContent);
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(501568926, false, ClubUiState.secondContent);
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(200810809, false, LoginViewModel.thirdContent);
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1164818872, false, LoginViewModel.fourthContent);
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-555205455, false, LoginViewModel.fifthContent);
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-631044016, false, LoginViewModel.sixthContent);
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-1760209980, false, ClubUiState.seventhContent);
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(312181845, false, ClubUiState.eighthContent);
    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(-953559760, false, LoginViewModel.ninthContent);
}

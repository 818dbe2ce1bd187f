/*
 * Fixed, ordered read-only list of thirteen language options, each with a tag, a label resource id
 * and a short label. The three Chinese variants use region tags (zh-CN, zh-TW, zh-HK) and a middle
 * dot in their short labels.
 */
package app.language;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class LanguageOptions {
    public static final List<LanguageOption> LANGUAGES = CollectionsKt.listOf(new LanguageOption[]{new LanguageOption("en", 2131820583, "EN"), new LanguageOption("fr", 2131820584, "FR"), new LanguageOption("es", 2131820592, "ES"), new LanguageOption("pt", 2131820590, "PT"), new LanguageOption("de", 2131820585, "DE"), new LanguageOption("sk", 2131820591, "SK"), new LanguageOption("el", 2131820586, "EL"), new LanguageOption("ja", 2131820588, "JA"), new LanguageOption("ko", 2131820589, "KO"), new LanguageOption("th", 2131820594, "TH"), new LanguageOption("zh-CN", 2131820580, "ZH\u00b7CN"), new LanguageOption("zh-TW", 2131820581, "ZH\u00b7TW"), new LanguageOption("zh-HK", 2131820579, "ZH\u00b7HK")});
}

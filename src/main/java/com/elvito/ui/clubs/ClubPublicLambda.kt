/*
 * Draws one piece of a club's public detail content, chosen by caseIndex through invoke, which
 * casts its argument to the receiver scope that piece expects. Cases 0, 2 and 6-or-other draw into
 * a ColumnScope: the address block, the description and about texts, and the story sections. Cases
 * 1 and 3 wrap a fresh instance for case 0 or 2 inside BocciaPanel. Cases 4 and 5 hand the whole
 * ClubDetail to ClubStoryPanel and ClubFeaturesPanel. A wrong scope type for an index fails the
 * cast at run time.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.joinLocation

/**
 * Content pieces of the public club screen; [caseIndex] selects which piece is drawn
 * for the given receiver scope.
 */
class ClubPublicLambda(@JvmField val clubDetail: ClubDetail, @JvmField val caseIndex: Int) {

    // Address lines of the club, one per line, skipping blank parts.
    @Composable
    private fun invoke1(columnScope: ColumnScope) {
        // Lines are collected in a fixed order: line1, line2, the joined city and province, postal
        // code, then country. Each part that is null or blank is dropped, so a club with only
        // line1 and country set shows exactly two lines.
        val stringList = buildList<String> {
            val line1 = clubDetail.address?.line1
            if (line1 != null && !line1.isBlank()) {
                add(line1)
            }
            val line2 = clubDetail.address?.line2
            if (line2 != null && !line2.isBlank()) {
                add(line2)
            }
            // Nothing is added when joinLocation returns null for this city and province.
            joinLocation(clubDetail.address?.city, clubDetail.address?.province)?.let { add(it) }
            val postalCode = clubDetail.address?.postalCode
            if (postalCode != null && !postalCode.isBlank()) {
                add(postalCode)
            }
            val country = clubDetail.address?.country
            if (country != null && !country.isBlank()) {
                add(country)
            }
        }
        val addressText = stringList.joinToString("\n")
        // An address with no usable parts joins to blank text. In that case no Text is emitted, so
        // the column gets no empty line.
        val nonBlankAddress = if (addressText.isBlank()) null else addressText
        if (nonBlankAddress != null) {
            Text(nonBlankAddress, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    @Composable
    private fun invoke2(lazyItemScope: LazyItemScope) {
        // The panel's content receiver is passed on to case 0, whose cast in invoke needs it to be
        // a ColumnScope.
        BocciaPanel { ClubPublicLambda(this@ClubPublicLambda.clubDetail, 0)(this) }
    }

    // Description and about texts, each shown only when not blank.
    @Composable
    private fun invoke3(columnScope: ColumnScope) {
        val description = clubDetail.description
        // Null and blank are treated alike, so whitespace-only text never draws an empty block.
        val nonBlankDescription = if (description == null || description.isBlank()) null else description
        if (nonBlankDescription != null) {
            Text(nonBlankDescription, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        }
        val about = clubDetail.about
        val nonBlankAbout = if (about == null || about.isBlank()) null else about
        if (nonBlankAbout != null) {
            Text(nonBlankAbout, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * Same wrapping as case 1, but the inner instance uses case 2 for the description and about
     * texts.
     */
    @Composable
    private fun invoke4(lazyItemScope: LazyItemScope) {
        BocciaPanel { ClubPublicLambda(this@ClubPublicLambda.clubDetail, 2)(this) }
    }

    /**
     * The item scope is unused; the panel gets the whole ClubDetail.
     */
    @Composable
    private fun invoke5(lazyItemScope: LazyItemScope) {
        ClubStoryPanel(this.clubDetail)
    }

    @Composable
    private fun invoke7(lazyItemScope: LazyItemScope) {
        ClubFeaturesPanel(this.clubDetail)
    }

    // Story sections of the club, each with its heading, shown only when not blank.
    @Composable
    fun invoke6(columnScope: ColumnScope) {
        // A null story hides all three sections, since every field read goes through a safe call.
        val story = this.clubDetail.story
        val whoWeAre = story?.whoWeAre
        val nonBlankWhoWeAre = if (whoWeAre == null || whoWeAre.isBlank()) null else whoWeAre
        if (nonBlankWhoWeAre != null) {
            Text(stringResource(R.string.club_detail_story_who_we_are), style = MaterialTheme.typography.titleMedium)
            Text(nonBlankWhoWeAre, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        val story2 = this.clubDetail.story
        val whoWeServe = story2?.whoWeServe
        val nonBlankWhoWeServe = if (whoWeServe == null || whoWeServe.isBlank()) null else whoWeServe
        if (nonBlankWhoWeServe != null) {
            // The spacer depends only on this section being present. If who-we-are is missing,
            // this section still starts with a 12dp gap at the top.
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.club_detail_story_who_we_serve), style = MaterialTheme.typography.titleMedium)
            Text(nonBlankWhoWeServe, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        val story3 = this.clubDetail.story
        val whyBocciaMatters = story3?.whyBocciaMatters
        val nonBlankWhyBocciaMatters = if (whyBocciaMatters == null || whyBocciaMatters.isBlank()) null else whyBocciaMatters
        if (nonBlankWhyBocciaMatters != null) {
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.club_detail_story_why_boccia), style = MaterialTheme.typography.titleMedium)
            Text(nonBlankWhyBocciaMatters, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    @Composable
    operator fun invoke(obj: Any) {
        // Case indexes 5 and 6 map to invoke7 and invoke6, in crossed order. Any index outside 0
        // to 5, including negatives, falls through to the story sections.
        when (this.caseIndex) {
            0 -> invoke1(obj as ColumnScope)
            1 -> invoke2(obj as LazyItemScope)
            2 -> invoke3(obj as ColumnScope)
            3 -> invoke4(obj as LazyItemScope)
            4 -> invoke5(obj as LazyItemScope)
            5 -> invoke7(obj as LazyItemScope)
            else -> invoke6(obj as ColumnScope)
        }
    }
}

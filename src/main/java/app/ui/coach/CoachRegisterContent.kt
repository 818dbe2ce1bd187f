package app.ui.coach

import C.t0_2
import I.l0_2
import S.C1_2
import S.P1_2
import S.b3_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import common.LabelSemanticsLambda
import common.StateContentLambda
import common.TagSemanticsLambda
import components.FormFields
import helpers.LayoutHelpers
import nodes.NodeHelpers
import setup.NodeSetup

class CoachRegisterContent(
    val viewModel: CoachRegisterViewModel,
    val phoneTestTag: String,
    val certificationNumberTestTag: String,
    val cityTestTag: String,
    val countryTestTag: String,
    val travelRadiusTestTag: String,
    val specializationsTestTag: String,
    val bioTestTag: String,
    val state: State<CoachRegisterUiState>,
    val availableForEventsTestTag: String,
    val availableForClubsTestTag: String
) : (t0_2, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: t0_2, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1-2 of the flags describe the padding argument. When both are zero the caller gave
        // no answer, so the composer is asked: 4 marks padding as changed and 2 marks it as
        // unchanged.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // The mask 0x13 keeps bits 0, 1 and 4. With changed = 16 and padding unchanged, dirty is
        // 18 and 18 and 0x13 = 18, so the whole body is skipped when the composer allows it. With
        // padding changed, dirty is 20 and 20 and 0x13 = 16, so the form is composed again.
        if (dirty and 0x13 == 18 && composer.skipping) {
            // Skipping jumps past every group and node in the else branch, so work that must
            // happen on every pass cannot live there.
            composer.skipToGroupEnd()
        } else {
            // The trace start must stay paired with the traceEventEnd at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    481880470, dirty, -1,
                    "com.example.app.ui.coach.CoachRegisterScreen.<anonymous> (CoachRegisterScreen.kt:110)"
                )
            }
            val modifier = V.n_2.a
            val scrollModifier = b0.d_2.H(
                androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d_2.c, padding),
                b0.d_2.B(composer)
            )
            // This one value goes to the column modifier, the column's vertical arrangement and
            // the trailing spacer, so changing it changes all three.
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.a.k(scrollModifier, spacing)
            val arrangement = C.m_2.a
            // Scrollable column holding the whole form
            val columnPolicy = C.A_2.a(C.j_2(spacing), V.b_2.m, composer, 6)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = V.r_2.d(composer, columnModifier)
            // The same factory creates the column and both switch rows.
            val factory = u0.j_2.b
            // Nodes can only be emitted through a live applier. invalidApplier throws here instead
            // of building a node with nowhere to attach it.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // This node is opened here and closed only by the final endNode. Every title, field,
            // row and button in between becomes a child of this column.
            composer.startReusableNode()
            // On first composition a new node is built. On later passes the existing node is
            // reused, and the updater pushes only changed properties to it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val setMeasurePolicy = u0.j_2.f
            Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy)
            val setLocalMap = u0.j_2.e
            Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap)
            val setKeyHash = u0.j_2.g
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a write on every pass.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                NodeHelpers.setCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash)
            }
            val setModifier = u0.j_2.d
            Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier)

            // First section: role and phone
            val firstSectionTitle = b0.j_2.x(2131821188, composer, 0)
            val firstSectionStyle = P1_2.p(composer).h
            composer.startReplaceGroup(-246391748)
            // Remembered slots are matched by position inside the group. Reads and writes must
            // keep the same order on every pass, and a conditional remember added here would shift
            // every later slot.
            var firstSectionSemantics = composer.rememberedValue()
            val companion = Composer.Companion
            // This label block takes no inputs, so it is built once and reused for the life of the
            // composition.
            if (firstSectionSemantics == companion.Empty) {
                firstSectionSemantics = LabelSemanticsLambda(24)
                composer.updateRememberedValue(firstSectionSemantics)
            }
            val firstSectionBlock = firstSectionSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            b3_2.b(
                firstSectionTitle, B0.l.a(modifier, false, firstSectionBlock), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, firstSectionStyle, composer, 0, 0, 65532
            )
            val roleLabel = b0.j_2.x(2131821187, composer, 0)
            // Reading state.value during composition subscribes this scope to the state. Any
            // change to the UI state recomposes the form.
            val role = state.value.role
            val roles = CoachRegisterViewModel.roles
            composer.startReplaceGroup(-246382460)
            val vm = viewModel
            // changedInstance compares by identity. The reference is rebuilt only when a different
            // view model instance arrives, so children receive the same callback object across
            // passes.
            val roleVmChanged = composer.changedInstance(vm)
            var onRoleChange = composer.rememberedValue()
            if (roleVmChanged || onRoleChange == companion.Empty) {
                val reference = vm::updateRole
                composer.updateRememberedValue(reference)
                onRoleChange = reference
            }
            // This cast holds because the slot is only ever written with a reference to a function
            // taking a String.
            val roleChange = onRoleChange as (String) -> Unit
            composer.endReplaceGroup()
            FormFields.SelectField(roleLabel, role, roles, roleChange, null, composer, 0)
            val phone = state.value.phone
            composer.startReplaceGroup(-246378043)
            val phoneVmChanged = composer.changedInstance(vm)
            var onPhoneChange = composer.rememberedValue()
            if (phoneVmChanged || onPhoneChange == companion.Empty) {
                onPhoneChange = vm::updatePhone
                composer.updateRememberedValue(onPhoneChange)
            }
            val phoneChange = onPhoneChange as (String) -> Unit
            val phoneWidthModifier = LayoutHelpers.fillWidthInGroup(composer, modifier, 1.0f, -246371183)
            val phoneTag = phoneTestTag
            val phoneTagChanged = composer.changed(phoneTag)
            var phoneSemantics = composer.rememberedValue()
            // The semantics lambda captures the tag, so it is rebuilt whenever the tag string
            // changes. Without the rebuild the field would keep its old test tag.
            if (phoneTagChanged || phoneSemantics == companion.Empty) {
                phoneSemantics = TagSemanticsLambda(phoneTag, 26)
                composer.updateRememberedValue(phoneSemantics)
            }
            val phoneSemanticsBlock = phoneSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            val phoneModifier = B0.l.a(phoneWidthModifier, false, phoneSemanticsBlock)
            val phoneKeyboard = l0_2(0, null, 4, 0, 123)
            C1_2.a(
                phone, phoneChange, phoneModifier, false, false, null, CoachRegisterSingletons.phoneLabel, null, null,
                null, null, null, null, false, null, phoneKeyboard, null, true, 0, 0, null, null, null, composer,
                1572864, 12779520, 0, 8224696
            )
            val smallGap = 4f
            FormFields.Spacer(androidx.compose.foundation.layout.d_2.g(modifier, smallGap), composer, 6)

            // Second section: certification
            val secondSectionTitle = b0.j_2.x(2131821189, composer, 0)
            val secondSectionStyle = P1_2.p(composer).h
            composer.startReplaceGroup(-246356452)
            var secondSectionSemantics = composer.rememberedValue()
            if (secondSectionSemantics == companion.Empty) {
                secondSectionSemantics = LabelSemanticsLambda(25)
                composer.updateRememberedValue(secondSectionSemantics)
            }
            val secondSectionBlock = secondSectionSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            b3_2.b(
                secondSectionTitle, B0.l.a(modifier, false, secondSectionBlock), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, secondSectionStyle, composer, 0, 0, 65532
            )
            val certificationLabel = b0.j_2.x(2131821174, composer, 0)
            val certification = state.value.certification
            val certifications = CoachRegisterViewModel.certifications
            composer.startReplaceGroup(-246347219)
            val certificationVmChanged = composer.changedInstance(vm)
            var onCertificationChange = composer.rememberedValue()
            if (certificationVmChanged || onCertificationChange == companion.Empty) {
                val reference = vm::updateCertification
                composer.updateRememberedValue(reference)
                onCertificationChange = reference
            }
            val certificationChange = onCertificationChange as (String) -> Unit
            composer.endReplaceGroup()
            FormFields.SelectField(certificationLabel, certification, certifications, certificationChange, null, composer, 0)
            val certificationNumber = state.value.certificationNumber
            composer.startReplaceGroup(-246342061)
            val certificationNumberVmChanged = composer.changedInstance(vm)
            var onCertificationNumberChange = composer.rememberedValue()
            if (certificationNumberVmChanged || onCertificationNumberChange == companion.Empty) {
                onCertificationNumberChange = vm::updateCertificationNumber
                composer.updateRememberedValue(onCertificationNumberChange)
            }
            val certificationNumberChange = onCertificationNumberChange as (String) -> Unit
            val certificationNumberWidthModifier =
                LayoutHelpers.fillWidthInGroup(composer, modifier, 1.0f, -246334570)
            val certificationNumberTag = certificationNumberTestTag
            val certificationNumberTagChanged = composer.changed(certificationNumberTag)
            var certificationNumberSemantics = composer.rememberedValue()
            if (certificationNumberTagChanged || certificationNumberSemantics == companion.Empty) {
                certificationNumberSemantics = TagSemanticsLambda(certificationNumberTag, 27)
                composer.updateRememberedValue(certificationNumberSemantics)
            }
            val certificationNumberSemanticsBlock = certificationNumberSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            val certificationNumberModifier =
                B0.l.a(certificationNumberWidthModifier, false, certificationNumberSemanticsBlock)
            C1_2.a(
                certificationNumber, certificationNumberChange, certificationNumberModifier, false, false, null,
                CoachRegisterSingletons.certificationNumberLabel, null, null, null, null, null, null, false, null,
                null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464
            )
            FormFields.Spacer(androidx.compose.foundation.layout.d_2.g(modifier, smallGap), composer, 6)

            // Third section: location, experience and availability
            val thirdSectionTitle = b0.j_2.x(2131821190, composer, 0)
            val thirdSectionStyle = P1_2.p(composer).h
            composer.startReplaceGroup(-246322276)
            var thirdSectionSemantics = composer.rememberedValue()
            if (thirdSectionSemantics == companion.Empty) {
                thirdSectionSemantics = LabelSemanticsLambda(26)
                composer.updateRememberedValue(thirdSectionSemantics)
            }
            val thirdSectionBlock = thirdSectionSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            b3_2.b(
                thirdSectionTitle, B0.l.a(modifier, false, thirdSectionBlock), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, thirdSectionStyle, composer, 0, 0, 65532
            )
            val city = state.value.city
            composer.startReplaceGroup(-246318140)
            val cityVmChanged = composer.changedInstance(vm)
            var onCityChange = composer.rememberedValue()
            if (cityVmChanged || onCityChange == companion.Empty) {
                onCityChange = vm::updateCity
                composer.updateRememberedValue(onCityChange)
            }
            val cityChange = onCityChange as (String) -> Unit
            val cityWidthModifier = LayoutHelpers.fillWidthInGroup(composer, modifier, 1.0f, -246311344)
            val cityTag = cityTestTag
            val cityTagChanged = composer.changed(cityTag)
            var citySemantics = composer.rememberedValue()
            if (cityTagChanged || citySemantics == companion.Empty) {
                citySemantics = TagSemanticsLambda(cityTag, 28)
                composer.updateRememberedValue(citySemantics)
            }
            val citySemanticsBlock = citySemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            val cityModifier = B0.l.a(cityWidthModifier, false, citySemanticsBlock)
            C1_2.a(
                city, cityChange, cityModifier, false, false, null, CoachRegisterSingletons.cityLabel, null, null,
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864,
                12582912, 0, 8257464
            )
            val provinceLabel = b0.j_2.x(2131821186, composer, 0)
            val province = state.value.province
            val provinces = CoachRegisterViewModel.provinces
            composer.startReplaceGroup(-246300792)
            val provinceVmChanged = composer.changedInstance(vm)
            var onProvinceChange = composer.rememberedValue()
            if (provinceVmChanged || onProvinceChange == companion.Empty) {
                val reference = vm::updateProvince
                composer.updateRememberedValue(reference)
                onProvinceChange = reference
            }
            val provinceChange = onProvinceChange as (String) -> Unit
            composer.endReplaceGroup()
            FormFields.ProvinceSelectField(provinceLabel, province, provinces, provinceChange, null, composer, 0)
            val country = state.value.country
            composer.startReplaceGroup(-246296185)
            val countryVmChanged = composer.changedInstance(vm)
            var onCountryChange = composer.rememberedValue()
            if (countryVmChanged || onCountryChange == companion.Empty) {
                onCountryChange = vm::updateCountry
                composer.updateRememberedValue(onCountryChange)
            }
            val countryChange = onCountryChange as (String) -> Unit
            val countryWidthModifier = LayoutHelpers.fillWidthInGroup(composer, modifier, 1.0f, -246286189)
            val countryTag = countryTestTag
            val countryTagChanged = composer.changed(countryTag)
            var countrySemantics = composer.rememberedValue()
            if (countryTagChanged || countrySemantics == companion.Empty) {
                countrySemantics = TagSemanticsLambda(countryTag, 29)
                composer.updateRememberedValue(countrySemantics)
            }
            val countrySemanticsBlock = countrySemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            val countryModifier = B0.l.a(countryWidthModifier, false, countrySemanticsBlock)
            C1_2.a(
                country, countryChange, countryModifier, false, false, null, CoachRegisterSingletons.countryLabel,
                CoachRegisterSingletons.countryPlaceholder, null, null, null, null, null, false, null, null, null,
                true, 0, 0, null, null, null, composer, 14155776, 12582912, 0, 8257336
            )
            val travelRadius = state.value.travelRadius
            composer.startReplaceGroup(-246279956)
            val travelRadiusVmChanged = composer.changedInstance(vm)
            var onTravelRadiusChange = composer.rememberedValue()
            if (travelRadiusVmChanged || onTravelRadiusChange == companion.Empty) {
                onTravelRadiusChange = vm::updateTravelRadius
                composer.updateRememberedValue(onTravelRadiusChange)
            }
            val travelRadiusChange = onTravelRadiusChange as (String) -> Unit
            val travelRadiusWidthModifier = LayoutHelpers.fillWidthInGroup(composer, modifier, 1.0f, -246272622)
            val travelRadiusTag = travelRadiusTestTag
            val travelRadiusTagChanged = composer.changed(travelRadiusTag)
            var travelRadiusSemantics = composer.rememberedValue()
            if (travelRadiusTagChanged || travelRadiusSemantics == companion.Empty) {
                travelRadiusSemantics = CoachTagSemanticsLambda(travelRadiusTag, 0)
                composer.updateRememberedValue(travelRadiusSemantics)
            }
            val travelRadiusSemanticsBlock = travelRadiusSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            val travelRadiusModifier = B0.l.a(travelRadiusWidthModifier, false, travelRadiusSemanticsBlock)
            val travelRadiusKeyboard = l0_2(0, null, 3, 0, 123)
            C1_2.a(
                travelRadius, travelRadiusChange, travelRadiusModifier, false, false, null,
                CoachRegisterSingletons.travelRadiusLabel, null, null, null, null, null, null, false, null,
                travelRadiusKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696
            )
            val experienceLabel = b0.j_2.x(2131821183, composer, 0)
            val experience = state.value.experience
            val experienceLevels = CoachRegisterViewModel.experienceLevels
            composer.startReplaceGroup(-246258902)
            val experienceVmChanged = composer.changedInstance(vm)
            var onExperienceChange = composer.rememberedValue()
            if (experienceVmChanged || onExperienceChange == companion.Empty) {
                val reference = vm::updateExperience
                composer.updateRememberedValue(reference)
                onExperienceChange = reference
            }
            val experienceChange = onExperienceChange as (String) -> Unit
            composer.endReplaceGroup()
            FormFields.SelectField(experienceLabel, experience, experienceLevels, experienceChange, null, composer, 0)

            // Row: available for events switch
            val eventsRowWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // The same height of 48 is used for both switch rows and the register button.
            val rowHeight = 48f
            val eventsRowModifier = androidx.compose.foundation.layout.d_2.g(eventsRowWidth, rowHeight)
            val rowArrangement = C.m_2.g
            val rowAlignment = V.b_2.k
            val eventsRowPolicy = C.y0_2.b(rowArrangement, rowAlignment, composer, 54)
            val eventsRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val eventsRowLocalMap = composer.currentCompositionLocalMap
            val eventsRowMaterialized = V.r_2.d(composer, eventsRowModifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // initNode applies the row's measure policy and local map using the setters taken from
            // the column above, so the column and both rows share one set of node setters.
            val eventsRowUpdater =
                NodeSetup.initNode(composer, eventsRowPolicy, setMeasurePolicy, eventsRowLocalMap, setLocalMap)
            if (eventsRowUpdater.inserting || eventsRowUpdater.rememberedValue() != eventsRowKeyHash) {
                NodeHelpers.setCompositeKeyHash(eventsRowKeyHash, eventsRowUpdater, eventsRowKeyHash, setKeyHash)
            }
            Updater.set_impl_2(eventsRowUpdater, eventsRowMaterialized, setModifier)
            // The label is the row's first child and is placed before the switch.
            b3_2.b(
                b0.j_2.x(2131821168, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, P1_2.p(composer).j, composer, 0, 0, 65534
            )
            val availableForEvents = state.value.availableForEvents
            // Here the callback and the tag lambda sit in two separate groups, while each text
            // field keeps both in one group. The slot order inside each group must stay as it is.
            composer.startReplaceGroup(1276085137)
            val eventsVmChanged = composer.changedInstance(vm)
            var onEventsChange = composer.rememberedValue()
            if (eventsVmChanged || onEventsChange == companion.Empty) {
                onEventsChange = vm::updateAvailableForEvents
                composer.updateRememberedValue(onEventsChange)
            }
            val eventsChangeReference = onEventsChange
            composer.endReplaceGroup()
            // The switch callback takes the new checked value, so this slot is cast to a Boolean
            // consumer instead of a String one.
            val eventsChange = eventsChangeReference as (Boolean) -> Unit
            composer.startReplaceGroup(1276087971)
            val eventsTag = availableForEventsTestTag
            val eventsTagChanged = composer.changed(eventsTag)
            var eventsSemantics = composer.rememberedValue()
            if (eventsTagChanged || eventsSemantics == companion.Empty) {
                eventsSemantics = TagSemanticsLambda(eventsTag, 22)
                composer.updateRememberedValue(eventsSemantics)
            }
            val eventsSemanticsBlock = eventsSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            androidx.compose.material3.a.a(
                availableForEvents, eventsChange, B0.l.a(modifier, false, eventsSemanticsBlock), null, false, null,
                null, composer, 0, 120
            )
            // This closes the events row. The clubs row below is a sibling of it in the column,
            // not a child.
            composer.endNode()

            // Row: available for clubs switch
            val clubsRowModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), rowHeight
            )
            val clubsRowPolicy = C.y0_2.b(rowArrangement, rowAlignment, composer, 54)
            val clubsRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val clubsRowLocalMap = composer.currentCompositionLocalMap
            val clubsRowMaterialized = V.r_2.d(composer, clubsRowModifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val clubsRowUpdater =
                NodeSetup.initNode(composer, clubsRowPolicy, setMeasurePolicy, clubsRowLocalMap, setLocalMap)
            if (clubsRowUpdater.inserting || clubsRowUpdater.rememberedValue() != clubsRowKeyHash) {
                NodeHelpers.setCompositeKeyHash(clubsRowKeyHash, clubsRowUpdater, clubsRowKeyHash, setKeyHash)
            }
            Updater.set_impl_2(clubsRowUpdater, clubsRowMaterialized, setModifier)
            b3_2.b(
                b0.j_2.x(2131821167, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, P1_2.p(composer).j, composer, 0, 0, 65534
            )
            val availableForClubs = state.value.availableForClubs
            composer.startReplaceGroup(1276109968)
            val clubsVmChanged = composer.changedInstance(vm)
            var onClubsChange = composer.rememberedValue()
            if (clubsVmChanged || onClubsChange == companion.Empty) {
                onClubsChange = vm::updateAvailableForClubs
                composer.updateRememberedValue(onClubsChange)
            }
            val clubsChangeReference = onClubsChange
            composer.endReplaceGroup()
            val clubsChange = clubsChangeReference as (Boolean) -> Unit
            composer.startReplaceGroup(1276112770)
            val clubsTag = availableForClubsTestTag
            val clubsTagChanged = composer.changed(clubsTag)
            var clubsSemantics = composer.rememberedValue()
            if (clubsTagChanged || clubsSemantics == companion.Empty) {
                clubsSemantics = TagSemanticsLambda(clubsTag, 23)
                composer.updateRememberedValue(clubsSemantics)
            }
            val clubsSemanticsBlock = clubsSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            androidx.compose.material3.a.a(
                availableForClubs, clubsChange, B0.l.a(modifier, false, clubsSemanticsBlock), null, false, null,
                null, composer, 0, 120
            )
            // This closes the clubs row, so the fields that follow are children of the column
            // again.
            composer.endNode()

            val specializations = state.value.specializations
            composer.startReplaceGroup(-246204305)
            val specializationsVmChanged = composer.changedInstance(vm)
            var onSpecializationsChange = composer.rememberedValue()
            if (specializationsVmChanged || onSpecializationsChange == companion.Empty) {
                onSpecializationsChange = vm::updateSpecializations
                composer.updateRememberedValue(onSpecializationsChange)
            }
            val specializationsChange = onSpecializationsChange as (String) -> Unit
            val specializationsWidthModifier = LayoutHelpers.fillWidthInGroup(composer, modifier, 1.0f, -246193552)
            val specializationsTag = specializationsTestTag
            val specializationsTagChanged = composer.changed(specializationsTag)
            var specializationsSemantics = composer.rememberedValue()
            if (specializationsTagChanged || specializationsSemantics == companion.Empty) {
                specializationsSemantics = TagSemanticsLambda(specializationsTag, 24)
                composer.updateRememberedValue(specializationsSemantics)
            }
            val specializationsSemanticsBlock = specializationsSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            val specializationsModifier =
                B0.l.a(specializationsWidthModifier, false, specializationsSemanticsBlock)
            C1_2.a(
                specializations, specializationsChange, specializationsModifier, false, false, null,
                CoachRegisterSingletons.specializationsLabel, CoachRegisterSingletons.specializationsPlaceholder,
                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                14155776, 12582912, 0, 8257336
            )
            val bio = state.value.bio
            composer.startReplaceGroup(-246187709)
            val bioVmChanged = composer.changedInstance(vm)
            var onBioChange = composer.rememberedValue()
            if (bioVmChanged || onBioChange == companion.Empty) {
                onBioChange = vm::updateBio
                composer.updateRememberedValue(onBioChange)
            }
            val bioChange = onBioChange as (String) -> Unit
            composer.endReplaceGroup()
            // The bio field gets a fixed height of 120 on top of full width. The other text fields
            // only take full width through fillWidthInGroup.
            val bioSizeModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 120f
            )
            composer.startReplaceGroup(-246176945)
            val bioTag = bioTestTag
            val bioTagChanged = composer.changed(bioTag)
            var bioSemantics = composer.rememberedValue()
            if (bioTagChanged || bioSemantics == companion.Empty) {
                bioSemantics = TagSemanticsLambda(bioTag, 25)
                composer.updateRememberedValue(bioSemantics)
            }
            val bioSemanticsBlock = bioSemantics as (Any?) -> Unit
            composer.endReplaceGroup()
            val bioModifier = B0.l.a(bioSizeModifier, false, bioSemanticsBlock)
            C1_2.a(
                bio, bioChange, bioModifier, false, false, null, CoachRegisterSingletons.bioLabel,
                CoachRegisterSingletons.bioPlaceholder, null, null, null, null, null, false, null, null, null, false,
                5, 0, null, null, null, composer, 14155776, 100663296, 0, 8126264
            )
            LayoutHelpers.spacerInGroup(modifier, 8f, composer, 6, -246170398)

            // Register button, disabled while the state's loading flag is set
            val registerVmChanged = composer.changedInstance(vm)
            var onRegister = composer.rememberedValue()
            if (registerVmChanged || onRegister == companion.Empty) {
                onRegister = vm::register
                composer.updateRememberedValue(onRegister)
            }
            val registerReference = onRegister
            composer.endReplaceGroup()
            // state.value is read again here, so a change to isLoading recomposes this call and
            // toggles the enabled flag.
            P1_2.b(
                registerReference as () -> Unit,
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), rowHeight
                ),
                !state.value.isLoading, null, null, null, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(
                    2116459260, true, StateContentLambda(state, 16), composer, 54
                ),
                composer, 805306416, 504
            )
            // The trailing spacer uses the same 16 as the column spacing, leaving that gap after
            // the button.
            FormFields.Spacer(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composer, 6)
            // This closes the column opened before the first section. Each startReusableNode in
            // this body has exactly one matching endNode, and they close in reverse order.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}

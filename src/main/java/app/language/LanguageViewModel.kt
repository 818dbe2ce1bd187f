/*
 * Hands LanguageSelector the injected locale reader and writer as public properties; keeps no
 * state itself.
 */
package app.language

import androidx.lifecycle.ViewModel
import app.auth2.LocaleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import locale.LocaleManager
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
	val localeManager: LocaleManager,
	val localeRepository: LocaleRepository
) : ViewModel()

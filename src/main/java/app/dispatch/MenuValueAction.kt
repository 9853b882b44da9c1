/*
 * Refreshes a MenuFragment for a chosen day, or performs one of four small lookups, depending on
 * the kind it was built with. Each instance is a one-argument function that casts target and value
 * to the types its kind expects, so a mismatched pair throws ClassCastException. For kind 0, the
 * fragment's two reminder lists are cleared, then filled by addReminder calls chosen by tab and
 * moon phase, and then handed to two new adapters. That path also reads and updates
 * selectedDayOffset and initialized on the fragment, so their values carry from one call to the
 * next.
 */
package app.dispatch

import app.lunar.util.MoonUtils
import android.view.View
import android.view.animation.AnimationUtils
import adapters.AnimContextHolder
import app.lookup.IndexedLookup
import app.model.Entry
import app.store.EntryStore
import app.store.StoredEntry
import britetro.fasesluna.calendariolunar.MainActivity
import britetro.fasesluna.calendariolunar.MenuFragment
import britetro.fasesluna.calendariolunar.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.pow

/**
 * The target, kind and value types must agree: kind 0 takes a MenuFragment and a Long, kind 1 an
 * AbstractCollection and any value, kind 2 an IndexedLookup and an Int, kind 3 an EntryStore and
 * an Entry, and any other kind a String and a Pair.
 */
class MenuValueAction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit for kind 0, a String for kind 1, the lookup result for kind 2, a new
     * StoredEntry for kind 3 and a Boolean otherwise.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast fails with ClassCastException if the target is not a MenuFragment.
                val frag = target as MenuFragment
                // value is a day offset from frag.currentDate, not an absolute date. It is also
                // kept as selectedDayOffset to detect a change of day on the next call.
                val dayOffset = value as Long

                // Reminders
                frag.reminderFlags.clear()
                // Both lists start empty on every call, so reminders from the previous day or tab
                // never remain alongside the new ones.
                frag.reminderItems.clear()

                // For example, an offset of 3 shows the date three days after currentDate, and an
                // offset of -1 shows the day before.
                val shownDate = MenuFragment.addDays(frag.currentDate, dayOffset.toInt())
                val dateLabel = MenuFragment.formatDateTime(shownDate)
                // The binding must still be set, so this path only works while the fragment's view
                // exists; otherwise the !! throws.
                val binding = frag.binding!!
                binding.dateText.setText(dateLabel)

                // get Moon Info
                val moon = MoonUtils.moonInfo(shownDate)
                // Looks up a drawable named "moon" followed by the phase value. getIdentifier
                // returns 0 when no such drawable exists, and every getDrawable call below needs a
                // real id.
                val moonImage = frag.resources.getIdentifier(
                    "moon" + MoonUtils.moonInfo(shownDate).phase,
                    "drawable",
                    frag.requireContext().applicationInfo.packageName
                )

                //  moon image
                if (frag.selectedDayOffset == null || frag.selectedDayOffset != dayOffset) {
                    // Runs on the first call, when no offset is stored yet, and whenever the
                    // offset differs from the previous call, so redrawing the same day does not
                    // replay the fade.
                    val animFadeIn = AnimationUtils.loadAnimation(frag.requireContext(), R.anim.fade_in)
                    animFadeIn.duration = 700
                    val animFadeOut = AnimationUtils.loadAnimation(frag.requireContext(), R.anim.fade_out)
                    animFadeOut.duration = 700
                    // Stops any fade still running from a quick earlier change before the
                    // visibility test below.
                    binding.moonImageFront.clearAnimation()
                    binding.moonImageBack.clearAnimation()

                    // The two image views take turns. The visible one fades out and the hidden one
                    // receives the new image and fades in, so with the front view visible the new
                    // day appears on the back view, and the next change returns it to the front.
                    if (binding.moonImageFront.visibility == View.VISIBLE) {
                        binding.moonImageFront.startAnimation(animFadeOut)
                        binding.moonImageFront.visibility = View.INVISIBLE

                        binding.moonImageBack.setImageDrawable(frag.resources.getDrawable(moonImage))
                        binding.moonImageBack.startAnimation(animFadeIn)
                        binding.moonImageBack.visibility = View.VISIBLE
                    } else {
                        binding.moonImageBack.startAnimation(animFadeOut)
                        binding.moonImageBack.visibility = View.INVISIBLE

                        binding.moonImageFront.setImageDrawable(frag.resources.getDrawable(moonImage))
                        binding.moonImageFront.startAnimation(animFadeIn)
                        binding.moonImageFront.visibility = View.VISIBLE
                    }
                }
                // Stored only after the comparison above, so the next call compares against this
                // day.
                frag.selectedDayOffset = dayOffset

                // Formats the current clock time rather than shownDate, so the zone offset shown
                // is the one in effect now, even when the shown day falls on the other side of a
                // daylight-saving change.
                binding.timeZoneText.setText(
                    SimpleDateFormat("ZZZZ", Locale.getDefault()).format(System.currentTimeMillis())
                )

                // moon phase
                binding.phaseText.setText((frag.activity as MainActivity)
                    .getStringResource(MenuFragment.moonPhaseAt(moon.phase).toString().lowercase()))

                // moon light percentage
                val decimals = 2
                // Rounds to two decimals of the percentage. For example, an illumination of
                // 0.123456 becomes 12.3456, which is scaled by 100 to 1234.56, rounded to 1235,
                // and divided back to 12.35.
                val litPercent = (Math.rint(moon.illumination * 100 * 10.0.pow(decimals.toDouble())) / 10.0.pow(decimals.toDouble())).toFloat()
                // The label reads, for example, "12.35%".
                binding.percentText.setText("$litPercent%")

                // zodiac
                val zodiacSign = MoonUtils.zodiacKey(MenuFragment.addDays(frag.currentDate, dayOffset.toInt()))
                // The zodiac key serves both as a string resource name and, below, as a drawable
                // name, so each key needs both resources. The date passed is the same one as
                // shownDate.
                binding.zodiacText.setText((frag.activity as MainActivity).getStringResource(zodiacSign))
                val zodiacImage = frag.resources.getIdentifier(
                    zodiacSign,
                    "drawable",
                    frag.requireContext().applicationInfo.packageName
                )
                // A key without a matching drawable gives id 0 here.
                binding.zodiacImage.setImageDrawable(frag.resources.getDrawable(zodiacImage))

                // Carousel pages
                val moonPhase = MenuFragment.moonPhaseAt(moon.phase)

                // tabIndex selects which carousel page is filled: 0 holds activity
                // reminders per phase, 1 holds zodiac and energy text, and 2 is the month grid.
                when (frag.tabIndex) {
                    // The phase branches below add between five and eight reminders each: 8, 5, 5,
                    // 5, 7, 6, 7 and 6 for ordinals 0 to 7.
                    0 -> {
                        // branches follow the order of the moon phase constants
                        when (moonPhase.ordinal) {
                            // Only this branch passes null as the third argument; every other call
                            // passes true or false.
                            0 -> {
                                frag.addReminder("corte", frag.getString(R.string.corte_cabello), null, "")
                                frag.addReminder("cuidado", frag.getString(R.string.mascarillas), false, "")
                                frag.addReminder("depurar", frag.getString(R.string.depurar), false, "")
                                frag.addReminder("meditar", frag.getString(R.string.meditar), false, "")
                                frag.addReminder("descanso", frag.getString(R.string.descansar), false, "")
                                frag.addReminder("crecer", frag.getString(R.string.crecer), false, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion), true, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista), true, "")
                            }

                            // Uses the "1" variants of the haircut and hair-removal strings,
                            // unlike ordinal 0.
                            1 -> {
                                frag.addReminder("corte", frag.getString(R.string.corte_cabello1), false, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion1), true, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista), true, "")
                                frag.addReminder("colecta", frag.getString(R.string.colecta), false, "")
                                frag.addReminder("cosechar", frag.getString(R.string.cosechar), false, "")
                            }

                            // Ordinals 2 and 3 add the same five reminders in the same order.
                            2 -> {
                                frag.addReminder("sembrar", frag.getString(R.string.sembrar), false, "")
                                frag.addReminder("colecta", frag.getString(R.string.colecta), false, "")
                                frag.addReminder("cosechar", frag.getString(R.string.cosechar), false, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion1), true, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista), true, "")
                            }

                            3 -> {
                                frag.addReminder("sembrar", frag.getString(R.string.sembrar), false, "")
                                frag.addReminder("colecta", frag.getString(R.string.colecta), false, "")
                                frag.addReminder("cosechar", frag.getString(R.string.cosechar), false, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion1), true, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista), true, "")
                            }

                            // From here on, the haircut, watering, hair-removal, dentist and
                            // surgery texts come from different numbered string variants per
                            // phase.
                            4 -> {
                                frag.addReminder("corte", frag.getString(R.string.cortar), false, "")
                                frag.addReminder("colecta", frag.getString(R.string.colecta1), false, "")
                                frag.addReminder("ejercicio", frag.getString(R.string.ejercicio), false, "")
                                frag.addReminder("cirugia", frag.getString(R.string.cirugia), true, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista), true, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion2), true, "")
                                frag.addReminder("regar", frag.getString(R.string.regar), true, "")
                            }

                            // Ordinals 5, 6 and 7 pass false for every reminder, unlike ordinals 0
                            // to 4.
                            5 -> {
                                frag.addReminder("corte", frag.getString(R.string.cortar1), false, "")
                                frag.addReminder("regar", frag.getString(R.string.regar2), false, "")
                                frag.addReminder("color", frag.getString(R.string.colorear), false, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion3), false, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista1), false, "")
                                frag.addReminder("cirugia", frag.getString(R.string.cirugia1), false, "")
                            }

                            6 -> {
                                frag.addReminder("corte", frag.getString(R.string.cortar1), false, "")
                                frag.addReminder("sembrar", frag.getString(R.string.sembrar1), false, "")
                                frag.addReminder("regar", frag.getString(R.string.regar1), false, "")
                                frag.addReminder("color", frag.getString(R.string.colorear), false, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion3), false, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista1), false, "")
                                frag.addReminder("cirugia", frag.getString(R.string.cirugia1), false, "")
                            }

                            7 -> {
                                frag.addReminder("color", frag.getString(R.string.colorear), false, "")
                                frag.addReminder("corte", frag.getString(R.string.cortar1), false, "")
                                frag.addReminder("regar", frag.getString(R.string.regar2), false, "")
                                frag.addReminder("depilacion", frag.getString(R.string.depilacion3), false, "")
                                frag.addReminder("dentista", frag.getString(R.string.dentista1), false, "")
                                frag.addReminder("cirugia", frag.getString(R.string.cirugia1), false, "")
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    // The zodiac reminder always comes first. Its text resource name is
                    // "zodiacolunar" joined to the key with no separator, and its last argument
                    // joins the es_conveniente string and the sign's own string with a single
                    // space.
                    1 -> {
                        frag.addReminder(
                            zodiacSign,
                            (frag.activity as MainActivity).getStringResource("zodiacolunar$zodiacSign"),
                            false,
                            frag.getString(R.string.es_conveniente) + " " + (frag.activity as MainActivity).getStringResource(zodiacSign)
                        )
                        // Exactly one energy reminder follows. Ordinals 1 to 3 share
                        // R.string.energy and ordinals 5 to 7 share energy_last_quarter, so only 0
                        // and 4 have texts of their own.
                        when (moonPhase.ordinal) {
                            0 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy_new_moon), false, frag.getString(R.string.reminders_reminders1))
                            }

                            1 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy), false, frag.getString(R.string.reminders_reminders1))
                            }

                            2 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy), false, frag.getString(R.string.reminders_reminders1))
                            }

                            3 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy), false, frag.getString(R.string.reminders_reminders1))
                            }

                            4 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy_full_moon), false, frag.getString(R.string.reminders_reminders1))
                            }

                            5 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy_last_quarter), false, frag.getString(R.string.reminders_reminders1))
                            }

                            6 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy_last_quarter), false, frag.getString(R.string.reminders_reminders1))
                            }

                            7 -> {
                                frag.addReminder("energia", frag.getString(R.string.energy_last_quarter), false, frag.getString(R.string.reminders_reminders1))
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    // A fresh Calendar set to the shown day.
                    2 -> {
                        val cal = Calendar.getInstance()
                        cal.time = shownDate

                        (frag.activity as MainActivity).addAnimToBtn(binding.nextButton)
                        (frag.activity as MainActivity).addAnimToBtn(binding.prevButton)
                        // The last argument selects the step direction: 0 for next and 2 for
                        // previous.
                        binding.nextButton.setOnClickListener(ClickAction(cal, frag, 0))
                        // Both listeners and buildCalendarGrid receive the same Calendar object,
                        // so any change one of them makes to it is seen by the others.
                        binding.prevButton.setOnClickListener(ClickAction(cal, frag, 2))

                        // Called after the listeners are attached, with the calendar still set to
                        // the shown day.
                        frag.buildCalendarGrid(cal)
                    }
                }

                // Footer adapter
                frag.footerAdapter = frag.context?.let {
                    // host must be a MainActivity
                    frag.activity as MainActivity
                    // Built only when the fragment has a context; otherwise footerAdapter becomes
                    // null and the refresh below is skipped by the safe call. The cast above has
                    // no other use than to throw when the host activity is not a MainActivity.
                    AnimContextHolder(2).apply {
                        this.context = it
                        this.items = frag.reminderFlags
                    }
                }

                // A new adapter is created on every call, so the list is rebound each time rather
                // than updated in place.
                binding.horizontalList.setAdapter(frag.footerAdapter)
                frag.footerAdapter?.refresh()

                // Header adapter
                frag.headerAdapter = frag.context?.let {
                    // host must be a MainActivity
                    frag.activity as MainActivity
                    // Same pattern as the footer, with argument 0 and the reminderItems list
                    // instead of reminderFlags.
                    AnimContextHolder(0).apply {
                        this.context = it
                        this.items = frag.reminderItems
                    }
                }

                // May receive null when the fragment had no context.
                binding.verticalList.setAdapter(frag.headerAdapter)
                frag.headerAdapter?.refresh()

                // load moon image
                if (frag.initialized) {
                    // On the first call after initialized is set, both views receive the image
                    // directly, so whichever view the fade leaves visible is already showing the
                    // moon. Clearing the flag afterwards leaves later changes to the crossfade
                    // alone.
                    binding.moonImageBack.setImageDrawable(frag.resources.getDrawable(moonImage))
                    binding.moonImageFront.setImageDrawable(frag.resources.getDrawable(moonImage))
                    frag.initialized = false
                }

                // The kind 0 path reports no value.
                return Unit
            }
            // The identity check returns a placeholder when the collection itself is the value, so
            // a collection that contains itself does not render itself again. A null value gives
            // "null".
            1 -> return if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
            // The value must be an Int; a null or any other type fails the cast.
            2 -> return (target as IndexedLookup).get(value as Int)
            3 -> {
                val store = target as EntryStore
                val entry = value as Entry
                // Wraps the entry together with its store; a new StoredEntry is built on every
                // call.
                return StoredEntry(store, entry)
            }
            else -> {
                // Reached for every kind other than 0 to 3, including negative values.
                val key = target as String
                // Returns true when the pair's first element equals the key, compared with ==, so
                // a null first element gives false.
                return (value as Pair<*, *>).first == key
            }
        }
    }
}

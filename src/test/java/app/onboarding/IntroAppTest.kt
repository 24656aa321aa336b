package app.onboarding

import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Utils
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The intro from the app's start: on a first open the splash leads to the intro; finishing it
 * goes on to Home, the intro off the back stack, with the first open recorded as done.
 */
@RunWith(RobolectricTestRunner::class)
class IntroAppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = app.getString(R.string.title_actions)
    private val acceptAll = app.getString(R.string.intro_accept_all)
    private val intro = "app.navigation.Intro"

    /** The settings reach the app through Utils, which keeps the first test's app: each test's own is taken. */
    @Before
    fun forgetTheLastApp() = Utils::class.java.getDeclaredField("sApp").run { isAccessible = true; set(null, null) }

    @After
    fun stop() = stopKoin()

    private fun firstOpen() = app.getSharedPreferences("preferences.DEFAULT", 0).getBoolean("settings.FIRST_OPEN", true)


    /** Waits until the splash has led to the intro and its entry has come in (resumed), as a user sees it. */
    private fun AppDriver.waitForIntro() {
        waitForText(app.getString(R.string.intro_over_16))
        assertTrue(waitUntil { navController().currentBackStackEntry?.let { it.destination.route == intro && it.lifecycle.currentState == Lifecycle.State.RESUMED } == true })
    }

    @Test
    fun acceptingAllOver16GoesHome() = AppDriver().use { driver ->
        driver.waitForIntro()
        driver.click(acceptAll)
        driver.waitForText(home)
        assertFalse(firstOpen())
        assertTrue(driver.navController().currentBackStack.value.none { it.destination.route == intro })
    }

    /** Under 16 (the box unticked) the intro asks the date of birth, from its picker, and a gender first. */
    @Test
    fun under16AsksTheDateOfBirthAndGenderFirst() = AppDriver().use { driver ->
        driver.waitForIntro()
        driver.click(app.getString(R.string.intro_over_16))
        driver.click(acceptAll)
        driver.waitForText(app.getString(R.string.intro_date_of_birth))
        assertFalse(home in driver.texts())

        driver.click(app.getString(R.string.intro_date_of_birth))
        driver.click("OK")
        driver.waitForText("2010-01-01")
        driver.click(app.getString(R.string.intro_gender_female))
        driver.click(app.getString(R.string.intro_confirm))
        driver.waitForText(home)
    }
}

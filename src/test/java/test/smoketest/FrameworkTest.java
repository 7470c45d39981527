/*
 * Checks the controls, the Button click variants and Navigator.waitForAnAttribute on pages of the
 * site StandInSite starts. Each test has its own headless browser, which BrowserTest quits after
 * the test.
 */
package test.smoketest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.testing.bookscriptor.BookCatalog;
import com.testing.bookscriptor.BrowserTest;
import com.testing.bookscriptor.MainPagePortal;
import com.testing.bookscriptor.InformationServicePage.SiteRules;

import test.smoketest.controls.Button;
import test.smoketest.controls.Label;
import test.smoketest.core.PageBase;

public class FrameworkTest extends BrowserTest {

	@Test
	public void getTextKeepsTrailingSpaceAndIsNullWhereNothingMatches() {
		// Loads the rules page with the driver alone, without page objects. Its h1 ends with a
		// space, which getText keeps because it reads textContent.
		navigator.getDriver().get(site.getUrl() + "rules/");
		assertEquals("Правила сайта ", new Label(navigator.getDriver(), "//h1").getText());
		// The page has no h2, so findElements comes back empty and getText returns null instead of
		// throwing.
		assertNull(new Label(navigator.getDriver(), "//h2").getText());
	}

	@Test
	public void clickNewTabReturnsThePageOfTheNewTabAndClosingItLeavesTheOpenerWorking() {
		MainPagePortal mainPage = navigator.open(MainPagePortal.class);
		String mainWindow = navigator.getDriver().getWindowHandle();
		// Opens the registration part of the dialog, which holds the rules link. clickNewTab then
		// waits up to 10 s for a window handle that was not there before the click and switches to
		// it.
		mainPage.ButtonRegistration(navigator).click();
		SiteRules siteRules = mainPage.ButtonLinkSiteRules(navigator).clickNewTab();
		// siteRules was created after the switch, so the window it stores is the new tab, not
		// mainWindow.
		assertNotEquals(mainWindow, siteRules.getDriver().getWindowHandle());
		assertTrue(siteRules.headerSiteRulesPage(navigator).isVisible());
		siteRules.close();
		mainPage.ButtonAuth(navigator).click();
		// mainPage.getDriver switches back to the window recorded when mainPage was created, so
		// the handle is mainWindow again.
		assertEquals(mainWindow, mainPage.getDriver().getWindowHandle());
		assertTrue(mainPage.FieldEnterLogin(navigator).isVisible());
	}

	@Test
	public void newPageButtonReturnsAPageOfItsClass() {
		MainPagePortal mainPage = navigator.open(MainPagePortal.class);
		PageBase page = mainPage.ButtonBooks(navigator).click();
		assertTrue(page instanceof BookCatalog);
		// One full catalog page holds 10 titles.
		assertEquals(10, ((BookCatalog) page).getTitles().size());
	}

	@Test
	public void waitForAnAttributeReturnsWhenTheValueShowsAndOnTimeOut() {
		BookCatalog catalog = (BookCatalog) navigator.open(MainPagePortal.class).ButtonBooks(navigator).click();
		Button page2 = catalog.buttonNumPage(navigator, 2);
		long start = System.currentTimeMillis();
		page2.click();
		// page2 is looked up by XPath again on each poll, and a stale element is retried once, so
		// the area reload does not break the check.
		navigator.waitForAnAttribute(page2, "class", "current", 10);
		assertTrue(page2.getValueAttribute("class").contains("current"));
		// The wait allows up to 10 polls but stops as soon as "current" shows, so the whole step
		// stays under 5 s.
		assertTrue(System.currentTimeMillis() - start < 5000);
		start = System.currentTimeMillis();
		// "missing" never appears, so both polls sleep, about 2000 ms in all, and the method
		// returns without an error.
		navigator.waitForAnAttribute(page2, "class", "missing", 2);
		assertTrue(System.currentTimeMillis() - start >= 2000);
	}
}

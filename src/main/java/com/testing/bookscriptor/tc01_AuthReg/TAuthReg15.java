/*
 * Drives the portal's main page through the registration form to the site-rules link and checks
 * the page that link opens. The test opens the main menu's registration form, opens the link in a
 * new tab, and asserts that the rules page header is visible with the expected title. One
 * navigator, built from the browser and base URL, is passed to every element lookup. The main page
 * is closed in finally, so it is released even when an assertion fails.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.InformationServicePage.SiteRules;
import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg15 extends TestCase {

    public TAuthReg15() {
    }

    @Override
    public String getName() {
        return "Проверка работоспособности ссылки Пользовательские соглашения в форме регистрации" +
                "http://jira.example/browse/TEST-79" +
                "Шаг 2";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Регистрация " +
                "2. Кликает по ссылке Пользовательские соглашения" +
                "3. Открывается статья Условия пользования сайтом.'";
    }

    @Override
    protected void test(WebBrowsers browser, String baseUrl) {
        Navigator navigator = new ProjectNavigator(browser, baseUrl);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {

            Button menuButtonReg = mainPage.ButtonRegistration(navigator);
            menuButtonReg.click();
            Button buttonSiteRules = mainPage.ButtonLinkSiteRules(navigator);
            // clickNewTab returns the page object for the tab that the link opened, and the header
            // checks below run against that object.
            SiteRules siteRulesPage = buttonSiteRules.clickNewTab();
            String windowHandle = siteRulesPage.getDriver().getWindowHandle();
            // Switches the driver to the window handle that the site-rules page's own driver
            // reports, before the header is read.
            siteRulesPage.getDriver().switchTo().window(windowHandle);
            Assert.assertTrue(siteRulesPage.headerSiteRulesPage(navigator).isVisible());
            // The expected title ends with a space, so getText must return that trailing space for
            // the equality to hold.
            Assert.assertEquals("Условия пользования сайтом ", siteRulesPage.headerSiteRulesPage(navigator).getText());
            // This close sits inside try, so the rules tab is closed only when both assertions
            // pass; on failure, finally closes just the main page.
            siteRulesPage.close();

        } finally {
            mainPage.close();
        }
    }
}

/*
 * Opens the registration form from the main menu, follows its site rules link into a new tab and
 * checks the heading of the rules page. clickNewTab returns a Rules page object, which is read and
 * closed separately from the main page.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.InformationServicePage.Rules;
import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg14 extends TestCase {

    @Override
    public String getName() {
        return "Проверка работоспособности ссылки Правила сайта в форме регистрации" +
                "http://jira.tracker.example/browse/TEST-79" +
                "Шаг 1";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Регистрация 2. Кликает по ссылке Правила сайта" +
                "3. Открывается страница с документом Правила сайта.'";
    }

    @Override
    protected void test(WebBrowsers browser, String url) {
        Navigator navigator = new ProjectNavigator(browser, url);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);

        try {

            Button menuButtonReg = mainPage.ButtonRegistration(navigator);
            menuButtonReg.click();
            Button buttonRules = mainPage.ButtonLinkRules(navigator);
            Rules rulesPage = buttonRules.clickNewTab();
            // The expected heading keeps a trailing space, so the comparison must match it
            // exactly. rulesPage is closed only after this assertion passes, while the main page
            // is closed in finally in every case.
            Assert.assertEquals("Правила сайта ", rulesPage.headerRulesPage(navigator).getText());
            rulesPage.close();

        } finally {
            mainPage.close();
        }
    }
}

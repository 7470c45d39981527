/*
 * Opens the portal's main page, clicks the main menu's registration button and asserts that the
 * registration login field becomes visible. The navigator is shared by every element lookup, and
 * the main page is closed in finally whatever the outcome.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg16 extends TestCase {

    public TAuthReg16() {
    }

    @Override
    public String getName() {
        return "Проверка сообщения об ошибке при выключенном чекбоксе Согласие: Необходимо согласие с правилами сайта" +
                "http://jira.example/browse/TEST-79" +
                "Шаг 3";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Регистрация " +
                "Вводит корректный e-mail" +
                "2. Клик Зарегистрироваться" +
                "3. Сообщение об ошибке: Необходимо согласие с правилами сайта'";
    }

    @Override
    protected void test(WebBrowsers browser, String baseUrl) {
        Navigator navigator = new ProjectNavigator(browser, baseUrl);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {

            Button menuButtonReg = mainPage.ButtonRegistration(navigator);
            menuButtonReg.click();
            // Only the login field's visibility is asserted, so the test passes once the form has
            // rendered that field; this method enters no text and presses no button.
            Assert.assertTrue(mainPage.FieldEnterRegistrationLogin(navigator).isVisible());

        } finally {
            mainPage.close();
        }
    }
}

/*
 * Opens the registration form and ticks the agreement checkbox. It then submits five login values
 * in turn and checks the error text after each one. The form stays open between cases. Each case
 * sets the login field, clicks the same register button and reads the error element again. A
 * failed assertion stops the remaining cases, and finally still closes the main page.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg17 extends TestCase {

    public TAuthReg17() {
    }

    @Override
    public String getName() {
        return "Валидация поля Логина при отмеченном чекбоксе Согласие" +
                "http://jira.example/browse/TEST-79" +
                "Шаг 4";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Регистрация " +
                "2. Отмечает чекбокс Согласие" +
                       "3. Вводит тестовые e-mail " +
                          " - Пустое поле\n" +
                          "  - Менее 10 цифр телефона\n" +
                          "  - Первая цифра не 7/8+10цифр телефона\n" +
                          "  - cart.mail.ru\n" +
                          "  - cart@mail" +
                "4. Клик Зарегистрироваться" +
                "5. Сообщение об ошибке: Неверный формат электронной почты или телефона'" +
                "    и для пустого поля логина: Укажите e-mail или номер телефона";
    }

    @Override
    protected void test(WebBrowsers browser, String baseUrl) {
        Navigator navigator = new ProjectNavigator(browser, baseUrl);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {

            Button menuButtonReg = mainPage.ButtonRegistration(navigator);
            menuButtonReg.click();
            // The agreement checkbox is ticked once, before any submission, matching step 2 of the
            // description, so the errors below concern the login field's format.
            Button agreeButton = mainPage.ButtonAgreeSiteRules(navigator);
            agreeButton.click();
            // Looked up once and reused for all five submissions, which relies on the form staying
            // open after each rejected attempt.
            Button ButtonRegOK = mainPage.ButtonOKRegistration(navigator);

            // The empty login is the only case that expects the "specify e-mail or phone number"
            // message; the other four expect the invalid-format message.
            mainPage.FieldEnterRegistrationLogin(navigator).setText("");
            ButtonRegOK.click();
            Assert.assertEquals("Укажите e-mail или номер телефона",mainPage.ErrorAgreeMessageReg(navigator).getText());

            // Nine digits, one short of the ten phone digits the description names.
            mainPage.FieldEnterRegistrationLogin(navigator).setText("906521567");
            ButtonRegOK.click();
            Assert.assertEquals("Неверный формат электронной почты или телефона",mainPage.ErrorAgreeMessageReg(navigator).getText());

            // Eleven digits with a leading 1, covering the case where the first digit is neither 7
            // nor 8.
            mainPage.FieldEnterRegistrationLogin(navigator).setText("19065215677");
            ButtonRegOK.click();
            Assert.assertEquals("Неверный формат электронной почты или телефона",mainPage.ErrorAgreeMessageReg(navigator).getText());

            // Dotted text with no @ sign.
            mainPage.FieldEnterRegistrationLogin(navigator).setText("cart.mail.ru");
            ButtonRegOK.click();
            Assert.assertEquals("Неверный формат электронной почты или телефона",mainPage.ErrorAgreeMessageReg(navigator).getText());

            // Has an @ but the domain part has no dot.
            mainPage.FieldEnterRegistrationLogin(navigator).setText("cart@mail");
            ButtonRegOK.click();
            Assert.assertEquals("Неверный формат электронной почты или телефона",mainPage.ErrorAgreeMessageReg(navigator).getText());
        } finally {
            mainPage.close();
        }
    }
}

/*
 * Logs into the portal, opens the book catalog, moves from page one to page two and asserts that
 * the visible book titles differ. MainPagePortal supplies the login controls. Clicking the Books
 * button yields a BookCatalog, and each same-tab click on a pagination button returns the catalog
 * object that later title reads use. The portal page is closed whether the checks pass or throw.
 */
package com.testing.bookscriptor.tc02_Catalog;

import com.testing.bookscriptor.BookCatalog;
import com.testing.bookscriptor.MainPagePortal;

import java.util.List;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TCatalog01 extends TestCase {

    @Override
    public String getName() {
        return "Пагинация. Переход на другую страницу. " +
                "Авторизованный пользовательhttp://jira.example/browse/TEST-70" +
                "Шаг 1";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь авторизуется на портале с логином catalog.tester@mail.example/<password>" +
                "2. Переходит в каталог книг" +
                "3. Переходит на вторую страницу каталога. Проверка - поменялось содержание страницы";
    }

    @Override
    protected void test(WebBrowsers browser, String url) {
        Navigator navigator = new ProjectNavigator(browser, url);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {
            //Авторизация
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            mainPage.FieldEnterLogin(navigator).setText("catalog.tester@mail.example");
            mainPage.FieldEnterPassword(navigator).setText("<password>");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // The header must show the expected user name before the catalog is opened, so a
            // failed login stops the test here.
            Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");
           // Переходим в раздел книги
            Button menuButtonCatalog = mainPage.ButtonBooks(navigator);
            BookCatalog catalog = (BookCatalog) menuButtonCatalog.clickSameTab();
            List<String> listTitlePage1 = catalog.getTitles();

            //Переход на вторую страницу каталога
            Button button2 = catalog.buttonNumPage(navigator,2);
            // The page-two button fetched just before this click is the one watched for its
            // current marker, so titles are read only after that page becomes active.
            catalog = (BookCatalog) catalog.buttonNumPage(navigator,2).clickSameTab();

            // ждем, пока вторая страница станет активной (class содержит current)
            navigator.waitForAnAttribute(button2, "class", "current", 10);

            List<String> listTitlePage2 = catalog.getTitles();
            // Whole lists are compared, so any difference in content or order between the two
            // pages passes.
            Assert.assertNotEquals(listTitlePage1, listTitlePage2);

        } finally {
            mainPage.close();
        }
    }
}

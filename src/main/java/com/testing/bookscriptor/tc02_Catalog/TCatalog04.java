/*
 * Logs into the portal, opens the book catalog, picks the A-to-Z sort and checks two things: that
 * the returned titles are already in ascending order, and that the sort selector shows the chosen
 * option. The sort list is opened from the current-sort control, and the option click returns a
 * refreshed BookCatalog. The loader element is watched so that titles are read only after the
 * reload. The portal page is closed in the finally block.
 */
package com.testing.bookscriptor.tc02_Catalog;

import com.testing.bookscriptor.BookCatalog;
import com.testing.bookscriptor.MainPagePortal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TCatalog04 extends TestCase {

    @Override
    public String getName() {
        return "Пагинация. Сортировка по алфавиту по возрастанию" +
                "http://jira.example/browse/TEST-70" +
                "Шаг 4";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь авторизуется на портале с логином catalog.tester@mail.example/<password>" +
                "2. Переходит в каталог книг" +
                "3. Выбирает сортировку по алфавиту по возрастанию" +
                "4. Книги сортируются";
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
            Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");

            //Переходим в раздел книги
            Button menuButtonCatalog = mainPage.ButtonBooks(navigator);
            BookCatalog catalog = (BookCatalog) menuButtonCatalog.clickSameTab();

            //Открыть список сортировки
            Button currentSort = catalog.currentBookSort(navigator);
            // The returned page is ignored because the option is then chosen through the same
            // catalog object.
            currentSort.clickSameTab();

            //Выбрать сортировку по алфавиту
            Button loader = catalog.loader(navigator);
            catalog = (BookCatalog) catalog.sortBookAZ(navigator).clickSameTab();

            //ждем, когда раздел загрузит книги
            navigator.waitForAnAttribute(loader, "style", "block", 5);
            // Waiting first for the loader to be shown and then hidden keeps the test from reading
            // titles before the reload has even started.
            navigator.waitForAnAttribute(loader, "style", "none", 10);

            //Берем сортированный список книг и составляем новый отсортированный список
            List<String> listSortAZ = catalog.getTitles();
            // Sorting a copy leaves the page's own order untouched for the comparison below.
            List<String> sortedAsc = new ArrayList<>(listSortAZ);
            // Natural String order compares char values, so it is case-sensitive: "Я" (U+042F)
            // sorts before "а" (U+0430).
            Collections.sort(sortedAsc);

            //сравниваем отсортированный список с текущим обновленным списком
            Assert.assertTrue("Сортировка по алфавиту А-Я не работает", Arrays.equals(sortedAsc.toArray(new String[0]), listSortAZ.toArray(new String[0])));
            Assert.assertEquals(catalog.currentBookSort(navigator).getText(), "Сортировать по алфавиту: от «А» до «Я»");

        } finally {
            mainPage.close();
        }
    }
}

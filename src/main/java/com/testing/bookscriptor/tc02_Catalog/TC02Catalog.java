/*
 * Groups the catalog pagination and sorting test cases into one test set. It gives the runner a
 * display name, a description and the cases to execute.
 */
package com.testing.bookscriptor.tc02_Catalog;

import java.util.ArrayList;
import java.util.List;

import test.smoketest.test.TestCase;
import test.smoketest.test.TestComplect;

public class TC02Catalog extends TestComplect{

    @Override
    public String getName() {
        return "TC02Catalog/Пагинация на странице каталога";       
    }

    @Override
    public String getDescription() {
        return "Тест-комплект проверяет вывод списка книг на странице Книги в зависимости от настроек фильтров, сортировок" +
               "критериев поиска, номера страницы. Сохранение работоспособности кнопок и ссылок";  
    }

    @Override
    public List<TestCase> getTestCases() {
        // A new list is built on every call, holding five case instances in this fixed order.
        List<TestCase> cases = new ArrayList<>();
        cases.add(new TCatalog01());
        cases.add(new TCatalog02());
        cases.add(new TCatalog03());
        cases.add(new TCatalog04());
        cases.add(new TCatalog05());

        return cases;
    }
}

/*
 * Bundles the authorization and registration test cases into one test set with a display name and
 * description. getTestCases builds the list of cases it runs.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import java.util.ArrayList;
import java.util.List;

import test.smoketest.test.TestCase;
import test.smoketest.test.TestComplect;

public class TC01AuthReg extends TestComplect {

    public String getName() {
        return "tc01/Авторизация и Регистрация";
    }

    public String getDescription() {
        return "Тест-комплект проверяет валидацию полей ввода данных, работоспособность ссылок, успешную авторизацию";
    }

    @Override
    public List<TestCase> getTestCases() {
        // A new list with new instances is built on every call, and the add order (TAuthReg01
        // through TAuthReg17) is the order of the returned list.
        List<TestCase> cases = new ArrayList<>();

        cases.add(new TAuthReg01());
        cases.add(new TAuthReg02());
        cases.add(new TAuthReg03());
        cases.add(new TAuthReg04());
        cases.add(new TAuthReg05());
        cases.add(new TAuthReg06());
        cases.add(new TAuthReg07());
        cases.add(new TAuthReg08());
        cases.add(new TAuthReg09());
        cases.add(new TAuthReg10());
        cases.add(new TAuthReg11());
        cases.add(new TAuthReg12());
        cases.add(new TAuthReg13());
        cases.add(new TAuthReg14());
        cases.add(new TAuthReg15());
        cases.add(new TAuthReg16());
        cases.add(new TAuthReg17());

        return cases;
    }
}

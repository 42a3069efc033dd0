/*
 * Builds the statistics menu tree for the regression type that the document store reports when
 * this menu is constructed. getItems gathers the sums, descriptive, min/max-and-quartile,
 * normal-distribution and, for two-variable types, regression groups in that order, then nests
 * them under one parent item. Every leaf handler first calls resetState on the keyboard host and
 * then inserts a StatSymbols value, so choosing an entry writes a statistic token into the input
 * rather than computing anything here. Whether y-based entries appear is decided by
 * type.isSingle().
 */
package qualatra.stats2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.lists.Lists;
import qualatra.menu2.MenuBuilder;
import qualatra.menu5.CalcMenu;
import qualatra.menu.MenuItem2;
import qualatra.regression.RegressionType;
import qualatra.stats.StatSymbols;

import java.util.ArrayList;
import java.util.List;

public class StatisticsMenu extends CalcMenu {
    /**
     * Captured once in the constructor and read by every section builder, so a change to the
     * store's regression type after construction is not reflected until a new menu is created.
     */
    public final RegressionType type;

    /**
     * Reads the regression type right after super(calcView), so the view's document store must
     * already be available at construction time.
     */
    public StatisticsMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
        this.type = calcView.getDocumentStore().getRegressionType();
    }

    /**
     * Every handler in this class calls this before inserting anything; it forwards to clearState,
     * so behaviour placed in clearState applies to all entries at once.
     */
    public static void resetState(KeyboardHost keyboardHost) {
        clearState(keyboardHost);
    }

    /**
     * Receives the keyboard host of the entry being chosen; resetState is its only caller in this
     * class.
     */
    public static void clearState(KeyboardHost host) {
    }

    /**
     * Appends the top-level groups in display order; the regression group is added only for
     * two-variable types, a check addRegressionSection repeats so it can also be called on its
     * own.
     */
    public final void addSections(final ArrayList<MenuItem2> items) {
        addSumSection(items);
        addDescriptiveSection(items);
        addOrderSection(items);
        addNormalSection(items);
        if (!type.isSingle()) {
            addRegressionSection(items);
        }
    }

    /**
     * Adds the min/max and quartile group: five x-based entries (min, Q1, median, Q3, max) always,
     * plus min(y) and max(y) for two-variable types, so a single-variable type gives 5 children
     * and any other type gives 7.
     */
    public final void addOrderSection(final ArrayList<MenuItem2> items) {
        final MenuItem2 order = new MenuItem2(getCallbacks().getString(R.string.menu_stat_min_max));
        items.add(order);
        final boolean isSingle = type.isSingle();
        // Each handler here, like every handler in this class, resets state, inserts one symbol
        // and returns false.
        MenuBuilder.addItemWithSubtitle(order, "min(x)", "Minimum of x-values", new ViewHandler<>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.minX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(order, "Q1", "First Quartile of x-values", new ViewHandler<>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.firstQuartile());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(order, "Med", "Median of x-values", new ViewHandler<>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.median());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(order, "Q3", "Third Quartile of x-values", new ViewHandler<>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.thirdQuartile());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(order, "max(x)", "Maximum of x-values", new ViewHandler<>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.maxX());
                return false;
            }
        });
        // The y extremes come after max(x), so they close the group for two-variable types.
        if (!isSingle) {
            MenuBuilder.addItemWithSubtitle(order, "min(y)", "Minimum of y-values", new ViewHandler<>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.minY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(order, "max(y)", "Maximum of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.maxY());
                    return false;
                }
            });
        }
    }

    /**
     * Adds four normal-distribution entries; each is built with addItemWithPath and links the same
     * help document rather than having only a subtitle.
     */
    public final void addNormalSection(final ArrayList<MenuItem2> items) {
        final MenuItem2 normal = new MenuItem2(getCallbacks().getString(R.string.menu_stat_distribution));
        items.add(normal);
        MenuBuilder.addItemWithPath(normal, "P(t)", "Performing Normal Distribution Calculations from -∞ to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                // P, Q and R are inserted through insertFunction, while the standard-variate entry
                // below uses insertSymbol, so the two kinds reach the host through different
                // methods.
                host.insertFunction(StatSymbols.normalP());
                return false;
            }
        });
        MenuBuilder.addItemWithPath(normal, "Q(t)", "Performing Normal Distribution Calculations from 0 to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertFunction(StatSymbols.normalQ());
                return false;
            }
        });
        MenuBuilder.addItemWithPath(normal, "R(t)", "Performing Normal Distribution Calculations from t to +∞", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertFunction(StatSymbols.normalR());
                return false;
            }
        });
        MenuBuilder.addItemWithPath(normal, "\u2192t", "calculates the standard variate", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.standardVariate());
                return false;
            }
        });
    }

    /**
     * Adds the regression group. For QUADRATIC_REG the entries are a, b, c, R², x̂1, x̂2, ŷ, RegEQ
     * (eight); for any other two-variable type they are a, b, r, x̂, ŷ, RegEQ (six).
     */
    public final void addRegressionSection(final ArrayList<MenuItem2> items) {
        // Guards direct callers; without it a single-variable menu would offer regression
        // coefficients, although addSections already skips this call for such types.
        if (type.isSingle()) {
            return;
        }
        final MenuItem2 regression = new MenuItem2(getCallbacks().getString(R.string.menu_stat_regression));
        items.add(regression);

        MenuBuilder.addItemWithSubtitle(regression, "a", "Regression Coefficient a", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.regressionA());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(regression, "b", "Regression Coefficient b", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.regressionB());
                return false;
            }
        });
        // These three variables carry the entry that follows the coefficients (R² for quadratic, r
        // otherwise) out of the branch, so both cases share the single add call after it.
        String title;
        String desc;
        ViewHandler<Boolean, KeyboardHost> handler;
        if (type == RegressionType.QUADRATIC_REG) {
            title = "c";
            desc = "Regression Coefficient c";
            // c is added inside the branch so that it sits after b and before R² in the menu.
            MenuBuilder.addItemWithSubtitle(regression, title, desc, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.regressionC());
                    return false;
                }
            });
            title = "R²";
            desc = "Coefficient of determination";

            handler = new ViewHandler<>() {

                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.coefficientOfDetermination());
                    return false;
                }
            };
        } else {
            title = "r";
            desc = "Correlation Coefficient";
            handler = new ViewHandler<>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.correlationCoefficient());
                    return false;
                }
            };
        }
        // Adds R² or r, depending on which branch filled title, desc and handler.
        MenuBuilder.addItemWithSubtitle(regression, title, desc, handler);
        String title2;
        // handler is reused here: for quadratic regression x̂1 is added inside the branch and x̂2
        // is left in title2 and handler, otherwise a single x̂ entry is prepared.
        if (type != RegressionType.QUADRATIC_REG) {
            title2 = "x\u0302";
            handler = new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.estimatedX());
                    return false;
                }
            };
        } else {
            MenuBuilder.addItemWithSubtitle(regression, "x\u03021", "Estimated Values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.estimatedX1());
                    return false;
                }
            });
            title2 = "x\u03022";
            handler = new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.estimatedX2());
                    return false;
                }
            };
        }

        // Every estimate entry shares the subtitle "Estimated Values"; ŷ follows as the last
        // estimate for every two-variable type.
        MenuBuilder.addItemWithSubtitle(regression, title2, "Estimated Values", handler);
        MenuBuilder.addItemWithSubtitle(regression, "y\u0302", "Estimated Values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.estimatedY());
                return false;
            }
        });
        // RegEQ is the only entry in this class built through createItem, with extra null and true
        // arguments that MenuBuilder interprets; it stays last in the group.
        MenuBuilder.createItem(regression, "RegEQ", "Return the regression formula", null, true, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.regressionEquation());
                return false;
            }
        });
    }

    /**
     * Adds the sums group in the order Σx, Σx², then Σy, Σy², Σxy, Σx²y for two-variable types,
     * then Σx³, Σx⁴, giving 4 entries for a single-variable type and 8 otherwise.
     */
    public final void addSumSection(final ArrayList<MenuItem2> items) {
        final MenuItem2 sum = new MenuItem2(getCallbacks().getString(R.string.menu_stat_sum));
        items.add(sum);
        final boolean single = type.isSingle();
        MenuBuilder.addItemWithSubtitle(sum, "\u2211x", "Sum of x", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.sumX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(sum, "\u2211x\u00b2", "Sum of x²", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.sumX2());
                return false;
            }
        });
        // The y-based sums sit between Σx² and Σx³, so removing this block only shortens the
        // middle of the list.
        if (!single) {
            MenuBuilder.addItemWithSubtitle(sum, "\u2211y", "Sum of y", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.sumY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(sum, "\u2211y\u00b2", "Sum of y²", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.sumY2());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(sum, "\u2211xy", "Sum of x*y", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.sumXY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(sum, "\u2211x\u00b2y", "Sum of x²*y", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.sumX2Y());
                    return false;
                }
            });
        }
        // The higher x powers are offered for every type and always come after any y sums.
        MenuBuilder.addItemWithSubtitle(sum, "\u2211x\u00b3", "Sum of x³", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.sumX3());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(sum, "\u2211x\u2074", "Sum of x⁴", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.sumX4());
                return false;
            }
        });
    }

    /**
     * Adds the descriptive group: mean, population variance, population standard deviation, sample
     * variance and sample standard deviation of x, then n, always; the five matching y statistics
     * follow for two-variable types, giving 6 or 11 entries.
     */
    public final void addDescriptiveSection(final ArrayList<MenuItem2> items) {
        final MenuItem2 descriptive = new MenuItem2(getCallbacks().getString(R.string.menu_stat_variable));
        items.add(descriptive);
        final boolean single = type.isSingle();
        MenuBuilder.addItemWithSubtitle(descriptive, "\u035ex", "Mean of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.meanX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(descriptive, "\u03c3\u00b2x", "Population Variance of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.populationVarianceX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(descriptive, "\u03c3x", "Population Standard Deviation of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.populationStdDevX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(descriptive, "s\u00b2x", "Sample Variance x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.sampleVarianceX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(descriptive, "sx", "Sample Standard Deviation of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.sampleStdDevX());
                return false;
            }
        });
        // n is added before the y block, so in two-variable menus it sits between the x and y
        // statistics.
        MenuBuilder.addItemWithSubtitle(descriptive, "n", "Number of Items", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                resetState(host);
                host.insertSymbol(StatSymbols.count());
                return false;
            }
        });
        // The y statistics mirror the x ones in the same order and appear only for two-variable
        // types.
        if (!single) {
            MenuBuilder.addItemWithSubtitle(descriptive, "\u035ey", "Mean of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.meanY());
                    return false;

                }
            });
            MenuBuilder.addItemWithSubtitle(descriptive, "\u03c3\u00b2y", "Population Variance of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.populationVarianceY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(descriptive, "\u03c3y", "Population Standard Deviation of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.populationStdDevY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(descriptive, "s\u00b2y", "Sample Variance y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.sampleVarianceY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(descriptive, "sy", "Sample Standard Deviation of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    resetState(host);
                    host.insertSymbol(StatSymbols.sampleStdDevY());
                    return false;
                }
            });
        }
    }

    /**
     * Builds a new list on every call, fills it through addSections, and returns a list made from
     * one parent titled from R.string.menu_statistics, so the section groups appear only as that
     * parent's children.
     */
    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> items = new ArrayList<MenuItem2>();
        addSections(items);
        final MenuItem2 parent = new MenuItem2(getString(R.string.menu_statistics));
        // The sections become children here; the returned list holds the parent, not the sections
        // themselves.
        parent.setChildren(items);
        return Lists.listOf(parent);
    }
}

/*
 * Builds the statistics catalog menu. getItems assembles a fresh list of MenuItem2 groups whose
 * entries each carry a ViewHandler. Each handler either inserts a statistic token or function into
 * the KeyboardHost, or, when the host is a StatFragment, drives the stat editor directly. Group
 * contents depend on whether the regression type is single-variable: y-value statistics, editor
 * commands and regression coefficients appear only for two-variable types. The type is read from
 * three places (the host live, the ChangeListener model, and a copy of the host's type cached in
 * the constructor), so the source a section consults decides whether it sees a later type change.
 * Token-inserting handlers first call prepareEditor, which switches off display sync on a
 * StatFragment before the insert.
 */
package qualatra.stat2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.text.Html;
import android.view.View;

import qualatra.catalog.BaseFunctionCatalog;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.regression.RegressionType;
import qualatra.stat.StatsBase.ChangeListener;
import qualatra.stats.StatSymbols;

import java.util.ArrayList;
import java.util.List;

public class StatsMenuBuilder extends BaseFunctionCatalog {
    /**
     * Editor the menu was built for; addMeanSection and addSumSection ask it for the type each
     * time they run.
     */
    private final StatEditorContract host;
    /**
     * Source of localized strings for group and item labels, and of the type checked by
     * addEditorSection and by the data-editor entry in addDataSection; it is also passed to the
     * superclass constructor.
     */
    private final ChangeListener model;
    /**
     * Host type copied once at construction. addDataSection (its one/two-variable split and the
     * check-mark), addQuartileSection, addRegressionSection and addSections all read this copy, so
     * they reflect the type as it was when this builder was made.
     */
    private final RegressionType type;

    /**
     * Static entry point that every token- and function-inserting handler calls before its insert;
     * it only delegates to disableEditorSync.
     */
    public static void prepareEditor(KeyboardHost host) {
        disableEditorSync(host);
    }

    /**
     * The ChangeListener serves both as the superclass argument and as the model field;
     * enableEngineerFeatures goes only to the superclass.
     */
    public StatsMenuBuilder(StatEditorContract statEditorContract, ChangeListener changeListener, boolean enableEngineerFeatures) {
        super(changeListener, enableEngineerFeatures);
        this.host = statEditorContract;
        this.model = changeListener;
        // If the host returns null here, every later this.type.isSingle() call throws
        // NullPointerException; a type change on the host after construction is not seen by this
        // field.
        this.type = statEditorContract.getType();
    }

    /**
     * Adds the variable-statistics group: six x-value items always, then five y-value items only
     * for two-variable types. A one-variable type gets 6 entries and a two-variable type gets 11.
     */
    private void addMeanSection(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem = new MenuItem2(this.model.getString(R.string.menu_stat_variable));
        arrayList.add(menuItem);
        // Read live from the host rather than from the cached type field.
        boolean isSingle = this.host.getType().isSingle();
        // Each item below follows the same pattern: symbol label, subtitle, and a handler that
        // first calls prepareEditor and then inserts one StatSymbols token into the host.
        MenuBuilder.addItemWithSubtitle(menuItem, "\u035ex", "Mean of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getMeanX());
                // Every handler in this class returns false, whatever action it took.
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "\u03c3\u00b2x", "Population Variance of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSigmaX2());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "\u03c3x", "Population Standard Deviation of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSigmaX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "s\u00b2x", "Sample Variance x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSx2());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "sx", "Sample Standard Deviation of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSx());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "n", "Number of Items", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getN());
                return false;
            }
        });
        // The y-value mean, variances and deviations come after the x-value and n items, so they
        // are never added for a single-variable type.
        if (!isSingle) {
            MenuBuilder.addItemWithSubtitle(menuItem, "\u035ey", "Mean of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getMeanY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "\u03c3\u00b2y", "Population Variance of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSigmaY2());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "\u03c3y", "Population Standard Deviation of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSigmaY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "s\u00b2y", "Sample Variance y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSy2());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "sy", "Sample Standard Deviation of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSy());
                    return false;
                }
            });
        }
    }

    /**
     * Adds the sums group. For a two-variable type the order is Σx, Σx², Σy, Σy², Σxy, Σx²y, Σx³,
     * Σx⁴ (8 items); for a one-variable type the four y-related items are skipped, leaving Σx,
     * Σx², Σx³, Σx⁴.
     */
    private void addSumSection(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem = new MenuItem2(this.model.getString(R.string.menu_stat_sum));
        arrayList.add(menuItem);
        boolean isSingle = this.host.getType().isSingle();
        MenuBuilder.addItemWithSubtitle(menuItem, "\u2211x", "Sum of x", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSumX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "\u2211x\u00b2", "Sum of x\u00b2", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSumX2());
                return false;
            }
        });
        if (!isSingle) {
            MenuBuilder.addItemWithSubtitle(menuItem, "\u2211y", "Sum of y", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSumY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "\u2211y\u00b2", "Sum of y\u00b2", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSumY2());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "\u2211xy", "Sum of x*y", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSumXY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "\u2211x\u00b2y", "Sum of x\u00b2*y", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getSumX2Y());
                    return false;
                }
            });
        }
        // Σx³ and Σx⁴ are added after the conditional block, so they appear for both kinds of type
        // and always close the group.
        MenuBuilder.addItemWithSubtitle(menuItem, "\u2211x\u00b3", "Sum of x\u00b3", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSumX3());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "\u2211x\u2074", "Sum of x\u2074", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getSumX4());
                return false;
            }
        });
    }

    // Turns off display syncing of the stat fragment before a token is inserted
    private static void disableEditorSync(KeyboardHost keyboardHost) {
        // instanceof is false for null and for any host that is not a StatFragment, so those hosts
        // pass through untouched and the insert that follows in the handler still runs.
        if (keyboardHost instanceof StatFragment) {
            ((StatFragment) keyboardHost).getThemeState().getDisplay().setSyncEnabled(false);
        }
    }

    /**
     * Adds the stat-edit group with three commands that act on a StatFragment directly; hosts of
     * any other type ignore them, and nothing is added at all for a single-variable type.
     */
    private void addEditorSection(ArrayList<MenuItem2> arrayList) {
        // Uses the model's type, not the host's live type or the cached copy.
        if (!this.model.getType().isSingle()) {
            MenuItem2 menuItem = new MenuItem2(this.model.getString(R.string.menu_stat_edit));
            arrayList.add(menuItem);
            // The entry labelled by the stat_clear_editor string calls insertRow on the fragment,
            // with no prepareEditor call and no token insert.
            MenuBuilder.addItemWithHandler(menuItem, this.model.getString(R.string.stat_clear_editor), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    if (keyboardHost instanceof StatFragment) {
                        ((StatFragment) keyboardHost).insertRow();
                    }
                    return false;
                }
            });
            // Acts on whichever line is current in the fragment; the subtitle describes reaching
            // the same result with the DEL key.
            MenuBuilder.addItemWithSubtitle(menuItem, this.model.getString(R.string.stat_delete_row), "In the Stat Editor, move the cursor to the line that you want to delete and then press DEL", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    if (keyboardHost instanceof StatFragment) {
                        ((StatFragment) keyboardHost).deleteCurrentLine();
                    }
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, this.model.getString(R.string.stat_delete_all), "To delete all Stat Editor contents", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    // pushUndo runs before clear, so whatever it records is taken while the editor
                    // contents still exist.
                    if (keyboardHost instanceof StatFragment) {
                        keyboardHost.pushUndo();
                        ((StatFragment) keyboardHost).getDisplay().clear();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Adds the DATA group. It holds an optional data-editor entry, then the statistics and
     * regression commands suited to the cached type, then a header and one selectable entry per
     * RegressionType constant.
     */
    private void addDataSection(ArrayList<MenuItem2> arrayList) {
        boolean isSingle = this.type.isSingle();
        // The group title is a literal string rather than a localized resource, unlike the other
        // groups.
        MenuItem2 menuItem = new MenuItem2("DATA");
        arrayList.add(menuItem);
        // The data-editor entry depends on the model's type while the commands below depend on the
        // cached type, so the two checks give different results if the model and the cached copy
        // disagree.
        if (this.model.getType().isSingle()) {
            MenuBuilder.addItemWithSubtitle(menuItem, this.model.getString(R.string.stat_data_editor), "Inputting Data with Statistics Editor", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    if (keyboardHost instanceof StatFragment) {
                        StatFragment statFragment = (StatFragment) keyboardHost;
                        // Re-applies the fragment's current type through setType, which is the
                        // only action of this entry.
                        statFragment.setType(statFragment.getType());
                    }
                    return false;
                }
            });
        }
        // One-variable types get a single one-variable statistics entry. Two-variable types
        // instead get two-variable statistics, regression calculation and regression graph.
        if (isSingle) {
            MenuBuilder.addItemWithSubtitle(menuItem, this.model.getString(R.string.stat_one_variable), "Displaying Statistical Values Based On Input Data", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    if (keyboardHost instanceof StatFragment) {
                        ((StatFragment) keyboardHost).showOneVarStatistics();
                    }
                    return false;
                }
            });
        } else {
            MenuBuilder.addItemWithSubtitle(menuItem, this.model.getString(R.string.stat_two_variable), "Displaying Statistical Values Based On Input Data", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    if (keyboardHost instanceof StatFragment) {
                        ((StatFragment) keyboardHost).showTwoVarStatistics();
                    }
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, this.model.getString(R.string.stat_regression_calculation), "Displaying Regression Calculation Results Based On Input Data", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    if (keyboardHost instanceof StatFragment) {
                        ((StatFragment) keyboardHost).showRegression();
                    }
                    return false;
                }
            });
            // createItem takes a help-file path array and a boolean flag here, unlike the
            // addItemWithSubtitle calls.
            MenuBuilder.createItem(menuItem, this.model.getString(R.string.stat_regression_graph), "Drawing graph of regression formula based on input data", new String[]{"help/RegressionGraph.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    // saveGraph is called on any KeyboardHost; unlike the neighbouring handlers
                    // there is no StatFragment check.
                    keyboardHost.saveGraph();
                    return false;
                }
            });
        }
        MenuBuilder.addHeader(menuItem, this.model.getString(R.string.stat_regression_type));
        // values() returns the constants in declaration order, so the entries follow the enum's
        // order.
        RegressionType[] values = RegressionType.values();
        for (int i = 0; i < values.length; i++) {
            // Copied into a final local so each anonymous handler captures its own constant rather
            // than a shared loop variable.
            final RegressionType regressionType = values[i];
            // The label gets a " ✅" suffix only for the constant equal to the cached type and is
            // passed through Html.fromHtml. The boolean argument is i >= 3, so index 2 passes
            // false and index 3 passes true.
            MenuBuilder.createItem(menuItem, Html.fromHtml(regressionType.getName() + (regressionType.equals(this.type) ? " \u2705" : "")), regressionType.getDescription(), null, i >= 3, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    if (keyboardHost instanceof StatFragment) {
                        ((StatFragment) keyboardHost).setType(regressionType);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Adds the min/max group: min(x), Q1, Med, Q3 and max(x) always, plus min(y) and max(y) for
     * two-variable types, giving 5 or 7 entries.
     */
    private void addQuartileSection(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem = new MenuItem2(this.model.getString(R.string.menu_stat_min_max));
        arrayList.add(menuItem);
        // Uses the cached type, whereas addMeanSection and addSumSection ask the host.
        boolean isSingle = this.type.isSingle();
        MenuBuilder.addItemWithSubtitle(menuItem, "min(x)", "Minimum of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getMinX());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "Q1", "First Quartile of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getQ1());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "Med", "Median of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getMedian());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "Q3", "Third Quartile of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getQ3());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "max(x)", "Maximum of x-values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getMaxX());
                return false;
            }
        });
        if (!isSingle) {
            MenuBuilder.addItemWithSubtitle(menuItem, "min(y)", "Minimum of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getMinY());
                    return false;
                }
            });
            MenuBuilder.addItemWithSubtitle(menuItem, "max(y)", "Maximum of y-values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getMaxY());
                    return false;
                }
            });
        }
    }

    /**
     * Adds the regression group for two-variable types. For QUADRATIC_REG the order is a, b, c,
     * R², x̂1, x̂2, ŷ, RegEQ; for any other two-variable type it is a, b, r, x̂, ŷ, RegEQ.
     */
    private void addRegressionSection(ArrayList<MenuItem2> arrayList) {
        // addSections already skips this call for a single-variable type; this check stops the
        // method adding a group when it is reached by another path.
        if (this.type.isSingle()) {
            return;
        }
        MenuItem2 menuItem = new MenuItem2(this.model.getString(R.string.menu_stat_regression));
        arrayList.add(menuItem);
        MenuBuilder.addItemWithSubtitle(menuItem, "a", "Regression Coefficient a", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getA());
                return false;
            }
        });
        MenuBuilder.addItemWithSubtitle(menuItem, "b", "Regression Coefficient b", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getB());
                return false;
            }
        });
        // Label and subtitle default to the correlation entry and are overwritten only in the
        // quadratic branch. The handler is assigned in both branches, so it is definitely set at
        // the shared add call below.
        String fitLabel = "r";
        String fitSubtitle = "Correlation Coefficient";
        ViewHandler<Boolean, KeyboardHost> fitHandler;
        if (this.type == RegressionType.QUADRATIC_REG) {
            // Coefficient c is added immediately inside the branch, so it lands between b and the
            // fit entry.
            MenuBuilder.addItemWithSubtitle(menuItem, "c", "Regression Coefficient c", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getC());
                    return false;
                }
            });
            fitLabel = "R\u00b2";
            fitSubtitle = "Coefficient of determination";
            fitHandler = new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getRSquared());
                    return false;
                }
            };
        } else {
            // Non-quadratic types insert the getR2 token under the "r" label.
            fitHandler = new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getR2());
                    return false;
                }
            };
        }
        MenuBuilder.addItemWithSubtitle(menuItem, fitLabel, fitSubtitle, fitHandler);
        // Same deferred pattern as the fit entry: the quadratic branch adds x̂1 at once and leaves
        // x̂2 for the shared call, while other types use a single x̂ entry.
        String estimateLabel = "x\u0302";
        ViewHandler<Boolean, KeyboardHost> estimateHandler;
        if (this.type == RegressionType.QUADRATIC_REG) {
            MenuBuilder.addItemWithSubtitle(menuItem, "x\u03021", "Estimated Values", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getEstimateX1());
                    return false;
                }
            });
            estimateLabel = "x\u03022";
            estimateHandler = new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getEstimateX2());
                    return false;
                }
            };
        } else {
            estimateHandler = new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    StatsMenuBuilder.this.prepareEditor(keyboardHost);
                    keyboardHost.insertToken(StatSymbols.getEstimateX());
                    return false;
                }
            };
        }
        // Adds either x̂2 or x̂ here; ŷ follows in every case.
        MenuBuilder.addItemWithSubtitle(menuItem, estimateLabel, "Estimated Values", estimateHandler);
        MenuBuilder.addItemWithSubtitle(menuItem, "y\u0302", "Estimated Values", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getEstimateY());
                return false;
            }
        });
        // RegEQ is added through createItem with no help path and the flag set to true, like the
        // regression-graph entry.
        MenuBuilder.createItem(menuItem, "RegEQ", "Return the regression formula", null, true, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getRegEQ());
                return false;
            }
        });
    }

    /**
     * Adds the distribution group. P(t), Q(t) and R(t) go in through insertFunction while →t goes
     * in through insertToken, and all four share the same help file path.
     */
    private void addNormalSection(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem = new MenuItem2(this.model.getString(R.string.menu_stat_distribution));
        arrayList.add(menuItem);
        // insertFunction is used here rather than insertToken; the three tail-area entries P, Q
        // and R all take this route.
        MenuBuilder.addItemWithPath(menuItem, "P(t)", "Performing Normal Distribution Calculations from -\u221e to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertFunction(StatSymbols.getP());
                return false;
            }
        });
        MenuBuilder.addItemWithPath(menuItem, "Q(t)", "Performing Normal Distribution Calculations from 0 to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertFunction(StatSymbols.getQ());
                return false;
            }
        });
        MenuBuilder.addItemWithPath(menuItem, "R(t)", "Performing Normal Distribution Calculations from t to +\u221e", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertFunction(StatSymbols.getR());
                return false;
            }
        });
        MenuBuilder.addItemWithPath(menuItem, "\u2192t", "calculates the standard variate", "help/Performing_Normal_Distribution_Calculations.xml", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                StatsMenuBuilder.this.prepareEditor(keyboardHost);
                keyboardHost.insertToken(StatSymbols.getNormalizeVariate());
                return false;
            }
        });
    }

    /**
     * Appends the calculation groups in a fixed order: sums, variable statistics, min/max,
     * distribution, and, for two-variable types only, regression last.
     */
    private void addSections(ArrayList<MenuItem2> arrayList) {
        addSumSection(arrayList);
        addMeanSection(arrayList);
        addQuartileSection(arrayList);
        addNormalSection(arrayList);
        // The cached type decides whether the regression group is added at all.
        if (this.type.isSingle()) {
            return;
        }
        addRegressionSection(arrayList);
    }

    /**
     * Assembles a new list on each call, in this order: DATA, stat edit (two-variable only), the
     * calculation groups, then the superclass's optional groups.
     */
    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addDataSection(arrayList);
        addEditorSection(arrayList);
        addSections(arrayList);
        // Superclass groups are appended last, after all statistics groups.
        super.addOptionalGroups(arrayList);
        return arrayList;
    }
}

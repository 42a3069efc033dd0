/*
 * Feeds a RecyclerView from a list of mode groups built once in the constructor from
 * ModeRegistry.allModes(). getItemCount, getItemViewType and onBindViewHolder all index that list
 * by adapter position. A group holding one mode is shown with item_layout through ItemViewHolder,
 * and a larger one with group_layout through GroupViewHolder. Clicks are forwarded to the
 * ActionListener set with setListener, and every click path checks it for null, so clicks before
 * setListener do nothing.
 */
package qualatra.ui.adapter;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigSource;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.modes.SolveInequality;

import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GroupedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One entry per adapter position; each inner list holds at least one mode, because groupItems
     * only creates a group when it is adding a mode to it.
     */
    private final LinkedList<LinkedList<Mode>> groups;
    private final LayoutInflater inflater;

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_SINGLE = 0;
    private static final int VIEW_TYPE_GROUP = 1;

    private final Context context;

    /**
     * Nothing in this class sets it to true, so groupItems gives every mode its own group and
     * every row uses VIEW_TYPE_SINGLE.
     */
    private boolean groupSimilar = false;

    private StrictMath placeholder;

    public GroupedItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

        groups = new LinkedList<>();
        // groups stays as built here; the adapter has no path that rebuilds it later.
        groupItems();
    }

    private FileInputStream fileStreamStub() {
        return null;
    }

    private ObjectInputStream objectStreamStub() {
        return null;
    }

    /**
     * Views of item_layout are looked up once per inflated view; onBindViewHolder shows or hides
     * secondaryButton and manualButton for each mode.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView subtitleView;
        final View primaryButton;
        final View secondaryButton;
        final View manualButton;

        protected OutputStreamWriter writer;

        protected FloatBuffer floatBuffer;
        public IncompatibleClassChangeError error;
        private ByteOrder byteOrder;

        private String keyNameA = "X19feUpPbE1lTXNobEg=";
        private String keyNameB = "X19fS3d5dmNEdWRPcw==";
        private String keyNameC = "X19fWGNTYWFpTWhnUGp4";

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            primaryButton = itemView.findViewById(R.id.primary_button);
            secondaryButton = itemView.findViewById(R.id.secondary_button);
            manualButton = itemView.findViewById(R.id.manual_button);
        }

        private Buffer bufferStub() {
            return null;
        }

        private ShortBuffer shortBufferStub() {
            return null;
        }
    }

    /**
     * Views of group_layout; actionViews fixes the button order, and a button's place in that
     * order is the position passed to onChildClick.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView subtitleView;
        View shareButton;
        View playButton;
        View infoButton;
        View moreButton;

        List<View> actionViews;

        public String keyNameD = "X19fWEtITWJvQ2pSZXBCYQ==";

        public GroupViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            shareButton = itemView.findViewById(R.id.shareButton);
            playButton = itemView.findViewById(R.id.playButton);
            infoButton = itemView.findViewById(R.id.infoButton);
            moreButton = itemView.findViewById(R.id.expandButton);

            // Order defines each button's index: info 0, share 1, expand 2, play 3.
            actionViews = Arrays.asList(infoButton, shareButton, moreButton, playButton);
        }

        private Void voidStub() {
            return null;
        }

        private VirtualMachineError virtualMachineStub() {
            return null;
        }

        public InterruptedIOException interruptedStub() {
            return null;
        }

        public StringWriter writerStub() {
            return null;
        }

    }

    /**
     * Which click reaches which callback is set by the helpers below: primary button, group
     * buttons and selectGroup call onShare, secondary calls onPlay, manual with a helpPath calls
     * onDetails, and manual from config calls onManual.
     */
    public interface ActionListener {
        public void onDetails(Mode m);
        public void onPlay(Mode m);
        public void onShare(Mode m);
        public void onManual(String path);

    }

    /* Consecutive inequality modes of equal degree share one group when grouping is on. */
    private void groupItems() {
        // create stays true for any mode that is not a SolveInequality, or when the previous
        // group's last mode is not one. For example, with grouping on, SolveInequality modes of
        // degree 2, 2, 3 in a row give groups of sizes 2 and 1.
        for (Mode m : ModeRegistry.allModes()) {
            boolean create = true;
            if (groupSimilar && m instanceof SolveInequality) {
                LinkedList<Mode> prev = groups.getLast();
                Mode p = prev.getLast();
                if (p instanceof SolveInequality) {
                    create = ((SolveInequality) p).degree() != ((SolveInequality) m).degree();
                }
            }
            if (create) {
                LinkedList<Mode> modes = new LinkedList<>();
                modes.add(m);
                groups.addLast(modes);
            } else {
                LinkedList<Mode> lastGroup = groups.getLast();
                lastGroup.addLast(m);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        LinkedList<Mode> modes = groups.get(position);
        // A one-mode group is a single row; any larger group uses the group layout.
        if (modes.size() == 1) return VIEW_TYPE_SINGLE;
        return VIEW_TYPE_GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SINGLE) {
            // attachToRoot is false because RecyclerView attaches the view itself; parent only
            // supplies layout parameters.
            View view = inflater.inflate(R.layout.item_layout, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.group_layout, parent, false);
            return new GroupViewHolder(view);
        }
    }

    public StackTraceElement traceStub() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LinkedList<Mode> modes = groups.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Mode m = modes.get(0);
            itemHolder.titleView.setText(m.title(context));
            CharSequence subtitle = m.description(context);
            // Visibility is set both ways because a recycled holder may still carry GONE from an
            // earlier bind.
            if (subtitle.toString().isEmpty()) {
                itemHolder.subtitleView.setVisibility(View.GONE);
            } else {
                itemHolder.subtitleView.setVisibility(View.VISIBLE);
                itemHolder.subtitleView.setText(subtitle);
            }
            // Listeners are set anew on each bind so a recycled holder calls back with the mode it
            // now shows.
            itemHolder.primaryButton.setOnClickListener(v -> onDetailsClick(m, v));
            // The play button shows only when checksum() is non-null, and then leads to onPlay.
            if (m.checksum() != null) {
                itemHolder.secondaryButton.setVisibility(View.VISIBLE);
                itemHolder.secondaryButton.setOnClickListener(v -> onPlayClick(m, v));
            } else {
                itemHolder.secondaryButton.setVisibility(View.GONE);
            }
            // A non-empty helpPath wires the manual button to onShareClick, which calls onDetails;
            // otherwise the config lookup below decides.
            if (m.helpPath() != null && !m.helpPath().isEmpty()) {
                itemHolder.manualButton.setVisibility(View.VISIBLE);
                itemHolder.manualButton.setOnClickListener(v -> onShareClick(m, v));
            } else {
                ConfigSource cs = ConfigFactory.getInstance();
                String path;
                if (cs != null) {
                    // Locale.US keeps the lowercasing independent of the device locale; key ABC
                    // reads online_manual_abc.
                    String key = "online_manual_" + m.key().toLowerCase(Locale.US);
                    path = cs.getString(key);
                } else {
                    path = null;
                }
                // A missing config source, a null value and an empty string all hide the button.
                if (path == null || path.isEmpty()) {
                    itemHolder.manualButton.setVisibility(View.GONE);
                } else {
                    itemHolder.manualButton.setVisibility(View.VISIBLE);
                    itemHolder.manualButton.setOnClickListener(v -> onManualClick(path, v));
                }
            }
        } else if (holder instanceof  GroupViewHolder) {
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            // index is copied into a final local so each lambda keeps its own value rather than
            // the loop variable.
            for (int i = 0; i < groupHolder.actionViews.size(); i++) {
                final int index = i;
                groupHolder.actionViews.get(i).setOnClickListener((v) -> {
                    onChildClick(modes, index, v);
                });
            }
            Mode m = modes.get(0);
            // A group title shows '?' in place of its first '>'
            SpannableStringBuilder stitle = new SpannableStringBuilder(m.title(context));
            for (int i = 0; i < stitle.length(); i++) {
                if (stitle.charAt(i) == '>') {
                    stitle.replace(i, i + 1, "?");
                    break;
                }
            }
            groupHolder.titleView.setText(stitle);
            // Title and subtitle both come from the group's first mode.
            groupHolder.subtitleView.setText(modes.get(0).description(context));

        }
    }

    public void selectGroup(int index) {
        // Does nothing when no listener is set or index is at or past the end; otherwise the
        // group's first mode goes to onShare.
        if (listener == null || groups.size() <= index) {
            return;
        }
        LinkedList<Mode> modes = groups.get(index);
        if (modes.size() > 0) {
            listener.onShare(modes.getFirst());
        }
    }

    /**
     * position is the clicked button's index in actionViews, used as an index into modes.
     */
    private void onChildClick(LinkedList<Mode> modes, int position, View v) {
        if (listener != null) {
            listener.onShare(modes.get(position));
        }
    }

    /**
     * Wired to the primary button; it forwards to onShare.
     */
    private void onDetailsClick(Mode m, View v) {
        if (listener != null) {
            listener.onShare(m);
        }
    }

    private void onPlayClick(Mode m, View v) {
        if (listener != null) {
            listener.onPlay(m);
        }
    }

    /**
     * Wired to the manual button when helpPath is set; it forwards to onDetails.
     */
    private void onShareClick(Mode m, View v) {
        if (listener != null) {
            listener.onDetails(m);
        }
    }

    private void onManualClick(String path, View v) {
        if (listener != null) {
            listener.onManual(path);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Null until setListener runs, and every click path checks it before calling.
     */
    private ActionListener listener;
    public void setListener(ActionListener listener) {
        // Passing null turns all callbacks off again.
        this.listener = listener;
    }
}

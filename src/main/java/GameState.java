/**
 * Holds the values of one game session as package-visible fields that other code reads and writes
 * directly. The constructor and reset return every scalar to a fixed starting value, with most
 * index-like fields set to -1 and counters set to 0. reset refills the existing arrays and does
 * not reallocate them.
 */
class GameState {

    public GameState() {
        // Field initializers run before this constructor body, so the three arrays already exist
        // when reset writes into them.
        reset();
    }

    public void reset() {
        selectedIndex = -1;
        selectedRow = -1;
        selectedCol = -1;
        hoverIndex = -1;
        dragIndex = -1;
        // One loop covers both array sizes: it sets all 9 slotCounts entries, while the i < 6
        // guard stops slotIds and slotLevels at their 6-element length, so no write happens at
        // index 6.
        for (int i = 0; i < 9; i++) {
            slotCounts[i] = -1;
            if (i < 6) {
                slotIds[i] = -1;
                slotLevels[i] = -1;
            }
        }
        focusIndex = -1;
        speedLevel = 3;
        tickCount = 0;
        lastTick = -1;
        maxLevel = 10;
        lastAction = -1;
        scoreBonus = 0;
        comboCount = 0;
        streak = 0;
        pauseCount = 0;
        pendingTarget = -1;
        queuedMove = -1;
        startRow = -1;
        startCol = -1;
        endRow = -1;
        endCol = -1;
        markIndex = -1;
        markValue = -1;
        flashCounter = 0;
        flashLimit = 0;
        isActive = false;
        timerValue = -1;
        retryCount = 0;
        errorCount = 0;
        typeA = -1;
        typeB = -1;
        typeC = 0;
        // The depth bounds start at maxDepth 6 and minDepth 4, and initialDepth starts equal to
        // minDepth.
        maxDepth = 6;
        minDepth = 4;
        initialDepth = 4;
        isPaused = false;
        isGameOver = false;
        levelIndex = 0;
        phaseIndex = 0;
    }

    int selectedIndex;
    int selectedRow;
    int selectedCol;
    int hoverIndex;
    int dragIndex;

    int[] slotIds = new int[6];
    int[] slotLevels = new int[6];
    int[] slotCounts = new int[9];

    int focusIndex;
    int speedLevel;
    int tickCount;
    int lastTick;

    int maxLevel;
    int scoreBonus;
    int lastAction;
    int comboCount;
    int streak;

    int pauseCount;
    int pendingTarget;
    int queuedMove;
    int startRow;
    int startCol;
    int endRow;
    int endCol;
    int markIndex;
    int markValue;
    int flashCounter;
    int flashLimit;
    boolean isActive;
    int timerValue;

    int retryCount;
    int errorCount;
    byte typeA;
    byte typeB;
    byte typeC;
    byte maxDepth;
    byte minDepth;
    byte initialDepth;

    boolean isPaused;
    boolean isGameOver;
    byte levelIndex;
    byte phaseIndex;
}

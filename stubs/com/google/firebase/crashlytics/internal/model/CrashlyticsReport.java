// Stand-in for the process-details model of Firebase Crashlytics (com.google.firebase:firebase-crashlytics); the served 18.4.3 has no ProcessDetails.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract static class Event {
            public abstract static class Application {
                /** Name, pid and importance of one process of the app. */
                public static final class ProcessDetails {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean defaultProcess;

                    ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
                        this.processName = processName;
                        this.pid = pid;
                        this.importance = importance;
                        this.defaultProcess = defaultProcess;
                    }

                    public static Builder builder() { return new Builder(); }

                    public String getProcessName() { return processName; }

                    public int getPid() { return pid; }

                    public int getImportance() { return importance; }

                    public boolean isDefaultProcess() { return defaultProcess; }

                    @Override
                    public String toString() {
                        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                                + ", defaultProcess=" + defaultProcess + "}";
                    }

                    public static final class Builder {
                        private String processName;
                        private int pid;
                        private int importance;
                        private boolean defaultProcess;

                        public Builder setProcessName(String name) {
                            this.processName = name;
                            return this;
                        }

                        public Builder setPid(int pid) {
                            this.pid = pid;
                            return this;
                        }

                        public Builder setImportance(int importance) {
                            this.importance = importance;
                            return this;
                        }

                        public Builder setDefaultProcess(boolean defaultProcess) {
                            this.defaultProcess = defaultProcess;
                            return this;
                        }

                        public ProcessDetails build() {
                            if (processName == null) throw new IllegalStateException("Missing required properties: processName");
                            return new ProcessDetails(processName, pid, importance, defaultProcess);
                        }
                    }
                }
            }
        }
    }
}

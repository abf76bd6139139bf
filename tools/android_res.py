#!/usr/bin/env python3
"""Build step run by exec-maven-plugin in generate-sources (python3, stdlib only).

1. Copies src/main/java into target/src-main, less the files listed in tools/left-out.txt
   (the one list of files not yet in the build).
2. Unzips the library AARs (target/aar-files/{main,test}): their classes into target/classes or
   target/test-classes, their res into target/aar-res/ with the rewrites Debian's aapt (v1) needs.
3. Runs aapt against Debian's framework-res.apk: R.java for the app package and its extra packages,
   small R subclasses for each library package, and target/resources.ap_ for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.fenrolin.mobile.client"
EXTRA_PACKAGES = ["com.fenrolin.mobile.data", "com.fenrolin.common.ui", "com.ventura.bracketslib",
                  "androidx.core", "androidx.databinding.library"]


def left_out():
    out = set()
    with open(os.path.join(base, "tools", "left-out.txt")) as f:
        for line in f:
            line = line.split("\t")[0].strip()
            if line and not line.startswith("#"):
                out.add(line)
    return out


def copy_sources():
    src = os.path.join(base, "src", "main", "java")
    dst = os.path.join(target, "src-main")
    skip = left_out()
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in skip:
                continue
            wanted.add(rel)
            d = os.path.join(dst, rel)
            s = os.path.join(root, name)
            if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s):
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copy2(s, d)
    for root, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, name))


def rewrite_values(text):
    text = re.sub(r'<attr name="android:lStar"[^>]*/>', '', text)  # core 1.7+: attr absent from Debian's framework-res
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\s*/>", r'<attr name="\1"/>', text)
    return text


def unpack_aars(kind, classes_dir):
    res_dirs = []
    packages = []
    for aar in sorted(glob.glob(os.path.join(target, "aar-files", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for entry in names:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for member in jar.namelist():
                            if member.endswith((".class", ".kotlin_module")) or (not member.endswith("/") and not member.startswith("META-INF/")):
                                jar.extract(member, classes_dir)
            manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
            m = re.search(r'package="([^"]+)"', manifest)
            res = [e for e in names if e.startswith("res/") and not e.endswith("/")]
            if not res or not m:
                continue
            out = os.path.join(target, "aar-res", name)
            shutil.rmtree(out, ignore_errors=True)
            for entry in res:
                z.extract(entry, out)
            packages.append(m.group(1))
        resdir = os.path.join(out, "res")
        for path in glob.glob(os.path.join(resdir, "*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            folder = os.path.basename(os.path.dirname(path))
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'="@id/', '="@+id/', text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
        res_dirs.append(resdir)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(EXTRA_PACKAGES), "-S", os.path.join(base, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    with open(os.path.join(target, "aapt-cmd.txt"), "w") as f:
        f.write(" ".join(cmd))
    subprocess.run(cmd, check=True)
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(app_r) as f:
        text = f.read()
    with open(app_r, "w") as f:
        f.write(text.replace("public static final class", "public static class"))
    kinds = re.findall(r"public static class (\w+) ", text.replace("public static final class", "public static class"))
    own = {os.path.relpath(p, os.path.join(base, "src", "main", "java"))[:-len("/R.java")].replace("/", ".")
           for p in glob.glob(os.path.join(base, "src", "main", "java", "**", "R.java"), recursive=True)}
    for pkg in set(packages) - set(EXTRA_PACKAGES) - own - {APP_PACKAGE}:
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"  public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n" for k in kinds)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def test_config():
    d = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(base, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


copy_sources()
shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)  # no class outlives its source
shutil.rmtree(os.path.join(target, "test-classes"), ignore_errors=True)
main_res, main_packages = unpack_aars("main", os.path.join(target, "classes"))
test_res, _ = unpack_aars("test", os.path.join(target, "test-classes"))
run_aapt(main_res, main_packages)
test_config()
